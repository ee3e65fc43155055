/*
 * End-to-end tests drive the real windows by clicking buttons and then reading the diagram, the
 * text area and the status line. Every test starts with a fresh main window and a diagram named
 * "Escola", created through the name dialog, and every window is disposed afterwards. The NaTela
 * extension runs setup, test and teardown on the Swing event thread. Modal warnings and the file
 * chooser block that thread, so helper threads poll for the open dialog, read it and answer it
 * through invokeLater. The current diagram is static state, read by diagrama().
 */
package br.edu.solrarel.trabalho.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.edu.solrarel.trabalho.controller.DiagramCreationController;
import br.edu.solrarel.trabalho.model.Agregacao;
import br.edu.solrarel.trabalho.model.Associacao;
import br.edu.solrarel.trabalho.model.Classe;
import br.edu.solrarel.trabalho.model.Composicao;
import br.edu.solrarel.trabalho.model.Dependencia;
import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.model.Interface;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

// Usa o programa pela janela principal, clicando nos botoes como o usuario
@ExtendWith(MenuViewTest.NaTela.class)
public class MenuViewTest {

	// Roda a preparacao, os testes e o fechamento na thread de eventos do Swing, como um clique de verdade
	static class NaTela implements InvocationInterceptor {

		public void interceptBeforeEachMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto,
				ExtensionContext extensao) throws Throwable {
			rodar(invocacao);
		}

		public void interceptTestMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto,
				ExtensionContext extensao) throws Throwable {
			rodar(invocacao);
		}

		public void interceptAfterEachMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto,
				ExtensionContext extensao) throws Throwable {
			rodar(invocacao);
		}

		/**
		 * invokeAndWait blocks JUnit's thread until the method finishes. The throwable goes into a
		 * one-element array because the lambda cannot assign a local. It is rethrown here so
		 * assertion failures reach JUnit as they are, not wrapped in InvocationTargetException.
		 */
		private static void rodar(Invocation<Void> invocacao) throws Throwable {
			Throwable[] erro = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					invocacao.proceed();
				} catch (Throwable e) {
					erro[0] = e;
				}
			});
			if (erro[0] != null) {
				throw erro[0];
			}
		}
	}

	/**
	 * Screen text right after the fixture creates "Escola"; comparing against it shows nothing
	 * else was drawn.
	 */
	private static final String CABECALHO = "\t########## Escola ##########\n";

	private MenuView menu;

	@BeforeEach
	public void abrir() {
		// The current diagram lives in static state, so creating "Escola" here replaces whatever
		// an earlier test left behind.
		menu = new MenuView();
		criarDiagrama("Escola");
	}

	@AfterEach
	public void fechar() {
		// Also disposes windows still open, like the relationship chooser, so abertas() in the
		// next test finds only new ones.
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	@Test
	public void novoDiagramaViraAtualEMostraCabecalho() {
		assertEquals("Escola", diagrama().getNome());
		assertEquals(CABECALHO, menu.getTexto().getText());
		// A valid name plus OK closes the name dialog.
		assertTrue(abertas(DiagramCreation.class).isEmpty());
	}

	@Test
	public void classeComAtributoEMetodo() {
		PropriedadesClasse pc = abrirClasse("Aluno");
		pc.getNomeAtributo().setText("nome");
		pc.getAtrTipo().setSelectedItem("String");
		pc.getAtrVisibilidade().setSelectedItem("-");
		pc.getAtrFinal().setSelected(true);
		pc.getAddAtributo().doClick();
		pc.getNomeMetodo().setText("matricular");
		pc.getMetEstatica().setSelected(true);
		pc.getAddMetodo().doClick();
		pc.getConfirmar().doClick();

		// Index 0 works because the fixture's diagram starts with no elements.
		Classe classe = (Classe) diagrama().getElementos().get(0);
		assertEquals("Aluno", classe.getNome());
		assertEquals("nome", classe.getAtributos().get(0).getNome());
		assertEquals("matricular", classe.getMetodos().get(0).getNome());
		String texto = menu.getTexto().getText();
		assertTrue(texto.contains("| Aluno "), texto);
		// The trailing space after "String" is padding, since this 21-character line is narrower
		// than the 30-character method line.
		assertTrue(texto.contains("| - final nome : String "), texto);
		// Ends in " |" with no padding, because this is the widest line; type and visibility kept
		// their defaults, and only the static box was ticked.
		assertTrue(texto.contains("| + estático matricular() : void |"), texto);
		// imagem is the whole screen text, header included.
		assertEquals(texto, diagrama().getImagem());
		assertFalse(pc.isDisplayable());
	}

	@Test
	public void interfaceEhDesenhadaEAvisada() {
		adicionarInterface();
		assertTrue(diagrama().getElementos().get(0) instanceof Interface);
		assertTrue(menu.getTexto().getText().contains("| <<interface>> |"));
		assertEquals("Interface criada!", menu.getStatus().getText().trim());
	}

	@Test
	public void osQuatroRelacionamentos() {
		menu.getB5().doClick();
		// The chooser is not modal, so doClick returned and it can be clicked four times. A
		// positive width shows the fourth button was laid out.
		EscolhaRelacionamento er = abertas(EscolhaRelacionamento.class).get(0);
		assertTrue(er.getB4().getWidth() > 0);
		er.getB1().doClick();
		er.getB2().doClick();
		er.getB3().doClick();
		assertEquals("Composição criada!", menu.getStatus().getText().trim());
		er.getB4().doClick();

		List<?> rels = diagrama().getRelacionamentos();
		assertTrue(rels.get(0) instanceof Associacao);
		assertTrue(rels.get(1) instanceof Agregacao);
		assertTrue(rels.get(2) instanceof Composicao);
		assertTrue(rels.get(3) instanceof Dependencia);
		// Each connector is a tab, 14 characters and a newline, appended after the header in click
		// order.
		assertEquals(CABECALHO + "\t──────────────\n\t─────────────◇\n\t─────────────◆\n\t- - - - - - ->\n",
				menu.getTexto().getText());
		assertEquals("Dependência criada!", menu.getStatus().getText().trim());
	}

	@Test
	public void desfazerTiraAUltimaAlteracao() {
		adicionarInterface();
		// Undo brings back the diagram and screen from before the last addition.
		menu.getB6().doClick();
		assertTrue(diagrama().getElementos().isEmpty());
		assertEquals(CABECALHO, menu.getTexto().getText());
	}

	@Test
	public void salvarECarregar() throws Exception {
		// salvar writes <name>.diagrama in the working directory, so this relative path points at
		// it.
		File arquivo = new File("Escola.diagrama");
		try {
			adicionarInterface();
			String desenho = menu.getTexto().getText();
			menu.getB2().doClick();
			assertTrue(arquivo.isFile());
			// Switching diagrams makes sure that loading must bring "Escola" back.
			criarDiagrama("Outro");

			// Cancelar o seletor nao muda nada
			CompletableFuture<File> pasta = escolherArquivo(null);
			// The responder started first, because this click blocks until the chooser closes.
			menu.getB3().doClick();
			// The chooser opens in user.dir, the same folder salvar writes to.
			assertEquals(new File(System.getProperty("user.dir")), pasta.get(5, TimeUnit.SECONDS));
			assertEquals("Outro", diagrama().getNome());

			escolherArquivo(arquivo);
			menu.getB3().doClick();
			assertEquals("Escola", diagrama().getNome());
			assertTrue(diagrama().getElementos().get(0) instanceof Interface);
			// Equal text shows the saved image was restored, not redrawn.
			assertEquals(desenho, menu.getTexto().getText());
			assertEquals("Diagrama carregado!", menu.getStatus().getText().trim());
		} finally {
			// Deleted even when an assertion fails, so a later run starts without the file.
			arquivo.delete();
		}
	}

	@Test
	public void nomesVaziosAvisamENadaAdicionam() throws Exception {
		Diagrama atual = diagrama();
		menu.getB1().doClick();
		DiagramCreation dc = abertas(DiagramCreation.class).get(0);
		// Empty name: a warning appears, the dialog stays open and the current diagram is
		// untouched.
		assertEquals("Digite um nome válido para o diagrama!", clicarEsperandoAviso(dc.getOk()));
		assertTrue(dc.isShowing());
		assertSame(atual, diagrama());

		// The attribute and method name fields are also left empty here.
		PropriedadesClasse pc = abrirClasse("");
		assertEquals("Digite um nome de atributo válido!", clicarEsperandoAviso(pc.getAddAtributo()));
		assertEquals("Digite um nome de método válido!", clicarEsperandoAviso(pc.getAddMetodo()));
		assertEquals("Digite um nome válido para a classe!", clicarEsperandoAviso(pc.getConfirmar()));
		assertTrue(pc.isShowing());
		assertTrue(diagrama().getElementos().isEmpty());

		// Confirming without adding members yields a class with empty lists.
		pc.getNomeClasse().setText("Aluno");
		pc.getConfirmar().doClick();
		Classe classe = (Classe) diagrama().getElementos().get(0);
		assertTrue(classe.getAtributos().isEmpty());
		assertTrue(classe.getMetodos().isEmpty());
	}

	@Test
	public void semDiagramaSoAvisa() throws Exception {
		// Clearing both static fields reproduces the state before any diagram exists.
		DiagramCreationController.setDiagrama(null);
		DiagramCreationController.setDiagramaBackup(null);
		// Save, add element, add relationship and undo each refuse with the same warning; load is
		// left out because it needs no current diagram.
		for (JButton botao : List.of(menu.getB2(), menu.getB4(), menu.getB5(), menu.getB6())) {
			assertEquals("Crie um diagrama primeiro!", clicarEsperandoAviso(botao));
		}
		assertTrue(abertas(EscolhaElemento.class).isEmpty());
		assertTrue(abertas(EscolhaRelacionamento.class).isEmpty());
	}

	@Test
	public void cancelarNaoCriaNada() {
		PropriedadesClasse pc = abrirClasse("Aluno");
		pc.getNomeAtributo().setText("nome");
		pc.getAddAtributo().doClick();
		pc.getCancelar().doClick();
		assertFalse(pc.isDisplayable());

		menu.getB1().doClick();
		DiagramCreation dc = abertas(DiagramCreation.class).get(0);
		dc.getCampo().setText("Outro");
		// Cancelling discards the typed name, so the diagram stays "Escola".
		dc.getCancel().doClick();
		assertFalse(dc.isDisplayable());

		assertEquals("Escola", diagrama().getNome());
		assertTrue(diagrama().getElementos().isEmpty());
		assertEquals(CABECALHO, menu.getTexto().getText());
	}

	@Test
	public void desfazerVoltaSoUmPasso() {
		adicionarInterface();
		menu.getB5().doClick();
		abertas(EscolhaRelacionamento.class).get(0).getB1().doClick();
		// The second undo changes nothing: one step back removes the relationship, but the
		// interface added before it stays.
		menu.getB6().doClick();
		menu.getB6().doClick();
		assertEquals(1, diagrama().getElementos().size());
		assertTrue(diagrama().getRelacionamentos().isEmpty());
		// The connector line is gone from the screen as well.
		assertFalse(menu.getTexto().getText().contains("──"));
	}

	private Diagrama diagrama() {
		return DiagramCreationController.getDiagrama();
	}

	/**
	 * Takes the first showing name dialog, so no other one may be open.
	 */
	private void criarDiagrama(String nome) {
		menu.getB1().doClick();
		DiagramCreation dc = abertas(DiagramCreation.class).get(0);
		dc.getCampo().setText(nome);
		dc.getOk().doClick();
	}

	private void adicionarInterface() {
		menu.getB4().doClick();
		abertas(EscolhaElemento.class).get(0).getB2().doClick();
	}

	private PropriedadesClasse abrirClasse(String nome) {
		menu.getB4().doClick();
		abertas(EscolhaElemento.class).get(0).getB1().doClick();
		PropriedadesClasse pc = abertas(PropriedadesClasse.class).get(0);
		pc.getNomeClasse().setText(nome);
		return pc;
	}

	/**
	 * Only showing windows count, so ones already disposed or closed are ignored.
	 */
	private <T extends Window> List<T> abertas(Class<T> tipo) {
		return Arrays.stream(Window.getWindows()).filter(w -> tipo.isInstance(w) && w.isShowing()).map(tipo::cast).toList();
	}

	// O aviso e modal e prende o clique: outra thread le a mensagem e o fecha
	private Object clicarEsperandoAviso(JButton botao) throws Exception {
		// Setting the value through invokeLater runs inside the modal dialog's event loop. That
		// ends the dialog and lets doClick return.
		CompletableFuture<Object> aviso = responder(c -> {
			JOptionPane painel = (JOptionPane) c;
			SwingUtilities.invokeLater(() -> painel.setValue(JOptionPane.OK_OPTION));
			return painel.getMessage();
		});
		botao.doClick();
		// Fails after five seconds, or with the IllegalStateException from responder if no dialog
		// appears.
		return aviso.get(5, TimeUnit.SECONDS);
	}

	// Escolhe o arquivo no seletor (ou cancela, com null) e devolve a pasta em que ele abriu
	private CompletableFuture<File> escolherArquivo(File arquivo) {
		return responder(c -> {
			JFileChooser seletor = (JFileChooser) c;
			// Read before answering, to report the folder where the chooser opened.
			File pasta = seletor.getCurrentDirectory();
			SwingUtilities.invokeLater(() -> {
				// cancelSelection makes showOpenDialog return CANCEL_OPTION, and approveSelection
				// makes it return APPROVE_OPTION.
				if (arquivo == null) {
					seletor.cancelSelection();
				} else {
					seletor.setSelectedFile(arquivo.getAbsoluteFile());
					seletor.approveSelection();
				}
			});
			return pasta;
		});
	}

	/**
	 * Runs on the common pool, not the event thread, so it keeps working while the event thread
	 * sits in the modal dialog. It applies the answer to the dialog's first content component,
	 * which is the JOptionPane or the JFileChooser.
	 */
	private <T> CompletableFuture<T> responder(Function<Component, T> resposta) {
		return CompletableFuture.supplyAsync(() -> {
			long limite = System.currentTimeMillis() + 5000;
			while (System.currentTimeMillis() < limite) {
				for (Window w : Window.getWindows()) {
					// Takes the first showing JDialog, so each test opens at most one at a time.
					if (w instanceof JDialog && w.isShowing()) {
						return resposta.apply(((JDialog) w).getContentPane().getComponent(0));
					}
				}
				// Parks for 50 ms between scans of the open windows.
				LockSupport.parkNanos(50_000_000L);
			}
			throw new IllegalStateException("nenhum diálogo apareceu");
		});
	}
}
