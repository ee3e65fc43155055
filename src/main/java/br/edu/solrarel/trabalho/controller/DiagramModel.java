/*
 * Static helpers record each new element or relationship in a Diagrama and append its text drawing
 * to the main window's text area. Every drawing passes through desenhar. It appends to the shared
 * view and then stores the whole accumulated text as the diagram's imagem, so the saved image
 * always equals what the screen shows. The view is a static field shared by all calls, and setView
 * must run before any create method because desenhar dereferences it. Classes go into the diagram
 * held by DiagramCreationController, while interfaces and relationships go into the diagram passed
 * in.
 */
package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Agregacao;
import br.edu.solrarel.trabalho.model.Associacao;
import br.edu.solrarel.trabalho.model.Atributo;
import br.edu.solrarel.trabalho.model.Classe;
import br.edu.solrarel.trabalho.model.Composicao;
import br.edu.solrarel.trabalho.model.Dependencia;
import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.model.Elemento;
import br.edu.solrarel.trabalho.model.Interface;
import br.edu.solrarel.trabalho.model.Metodo;
import br.edu.solrarel.trabalho.model.Relacionamento;
import br.edu.solrarel.trabalho.view.MenuView;

import java.util.ArrayList;
import java.util.List;

// Adiciona elementos e relacionamentos ao diagrama e os desenha em texto na tela MenuView

public class DiagramModel {

    /**
     * Shared window whose text area receives every drawing; it stays null until setView is called.
     */
    private static MenuView view;

    public static void setView(MenuView view) {
        DiagramModel.view = view;
    }

    // Cria um diagrama vazio
    public static Diagrama criarDiagrama(MenuView view) {
        return new Diagrama();
    }

    // Adiciona a classe ao diagrama atual
    public static void criarClasse(Classe classe) {
        // Uses the controller's current diagram rather than a parameter, and the class name as the
        // box title.
        adicionarElemento(DiagramCreationController.getDiagrama(), classe, classe.getNome());
    }

    public static void criarInterface(Diagrama diagrama) {
        // The title is fixed stereotype text, so the box is always at least 13 characters wide.
        adicionarElemento(diagrama, new Interface(), "<<interface>>");
    }

    public static void criarAssociacao(Diagrama diagrama) {
        // Each connector is 14 characters long, so the four kinds line up under one another on
        // screen.
        adicionarRelacionamento(diagrama, new Associacao(), "──────────────");
    }

    public static void criarAgregacao(Diagrama diagrama) {
        adicionarRelacionamento(diagrama, new Agregacao(), "─────────────◇");
    }

    public static void criarComposicao(Diagrama diagrama) {
        adicionarRelacionamento(diagrama, new Composicao(), "─────────────◆");
    }

    public static void criarDependencia(Diagrama diagrama) {
        adicionarRelacionamento(diagrama, new Dependencia(), "- - - - - - ->");
    }

    // Desenha o elemento como uma caixa: titulo, atributos e metodos
    private static void adicionarElemento(Diagrama diagrama, Elemento elemento, String titulo) {
        // The element is listed first, then drawn from the attributes and methods it holds at this
        // moment.
        diagrama.getElementos().add(elemento);
        List<String> atributos = new ArrayList<String>();
        for (Atributo atr : elemento.getAtributos()) {
            atributos.add(membro(atr.getVisibilidade(), atr.getModificadores(), atr.getNome(), atr.getTipo()));
        }
        List<String> metodos = new ArrayList<String>();
        for (Metodo met : elemento.getMetodos()) {
            // Methods get "()" appended before measuring, so those two characters count toward the
            // box width.
            metodos.add(membro(met.getVisibilidade(), met.getModificadores(), met.getNome() + "()", met.getTipo()));
        }
        // Width is the longest of the title, attribute and method lines. For example, title
        // "Aluno" (5), "- final nome : String" (21) and "+ estático matricular() : void" (30) give
        // 30.
        int largura = titulo.length();
        for (String linha : atributos) {
            largura = Math.max(largura, linha.length());
        }
        for (String linha : metodos) {
            largura = Math.max(largura, linha.length());
        }
        // Uses width + 2 dashes to cover the one-space padding on each side of the text, so width
        // 30 gives 32 dashes between the plus signs.
        String borda = "\t+" + "-".repeat(largura + 2) + "+\n";
        // %-Ns left-aligns and pads every row to the same width, so all right edges meet. The
        // longest row gets no padding, as in "| + estático matricular() : void |".
        String formato = "\t| %-" + largura + "s |\n";
        String desenho = borda + String.format(formato, titulo) + borda;
        for (String linha : atributos) {
            desenho += String.format(formato, linha);
        }
        // This border is written even with no attributes, so an empty element still shows the
        // title, attribute and method sections.
        desenho += borda;
        for (String linha : metodos) {
            desenho += String.format(formato, linha);
        }
        desenhar(diagrama, desenho + borda);
    }

    // Uma linha da caixa: visibilidade, modificadores, nome e tipo
    private static String membro(String visibilidade, List<String> modificadores, String nome, String tipo) {
        // Every modifier is followed by a space. For example, "-", ["final"], "nome" and "String"
        // give "- final nome : String", and with no modifiers the result is "- nome : String".
        String linha = visibilidade + " ";
        for (String modificador : modificadores) {
            linha += modificador + " ";
        }
        return linha + nome + " : " + tipo;
    }

    private static void adicionarRelacionamento(Diagrama diagrama, Relacionamento relacionamento, String conector) {
        // The relationship is only recorded and drawn as its connector line; nothing here ties it
        // to any element.
        diagrama.getRelacionamentos().add(relacionamento);
        desenhar(diagrama, "\t" + conector + "\n");
    }

    // Acrescenta o desenho na tela e copia a tela para a imagem do diagrama, como no cabecalho
    private static void desenhar(Diagrama diagrama, String desenho) {
        // Appends before reading the text back, so imagem includes the new drawing along with
        // everything already on screen.
        view.getTexto().append(desenho);
        diagrama.setImagem(view.getTexto().getText());
    }
}
