/*
 * Form for a new class: a name, one attribute row, one method row, then confirm and cancel. Each
 * member row has a name field, type and visibility choices, three modifier check boxes and an add
 * button. A single PropriedadesClasseController receives every button and reads the fields through
 * the getters; the form itself keeps no list of added members. The window opens as soon as it is
 * built.
 */
package br.edu.solrarel.trabalho.view;

import br.edu.solrarel.trabalho.controller.PropriedadesClasseController;

import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Janela onde o usuario define o nome, os atributos e os metodos da nova classe.
 */
public class PropriedadesClasse extends JFrame {

	/**
	 * The first entry, "int", is the attribute type selected by default.
	 */
	private String[] tipos = {"int", "double", "boolean", "char", "String"};
	/**
	 * "void" comes first, so a method whose type is left untouched is drawn as ": void".
	 */
	private String[] tiposMetodo = {"void", "int", "double", "boolean", "char", "String"};
	/**
	 * "+" comes first and is preselected, which is why an untouched method line starts with "+".
	 */
	private String[] visibilidades = {"+", "-", "#", "~"};

	private JPanel painelClasse = new JPanel();
	/**
	 * The tests show that confirming with this field empty brings a warning and keeps the form
	 * open.
	 */
	private JTextField nomeClasse = new JTextField(20);

	private JPanel painelAtributo = new JPanel();
	/**
	 * Pressing the attribute add button with this field empty brings a warning instead of adding.
	 */
	private JTextField nomeAtributo = new JTextField(12);
	private JComboBox<String> atrTipo = new JComboBox<String>(tipos);
	/**
	 * Shares the visibilidades array with the method box, but each box keeps its own selection.
	 */
	private JComboBox<String> atrVisibilidade = new JComboBox<String>(visibilidades);
	private JCheckBox atrFinal = new JCheckBox("final");
	private JCheckBox atrAbstrata = new JCheckBox("abstrato");
	/**
	 * These texts match the modifier words seen in drawings, such as "estático".
	 */
	private JCheckBox atrEstatica = new JCheckBox("estático");
	private JButton addAtributo = new JButton("Adicionar atributo");

	private JPanel painelMetodo = new JPanel();
	/**
	 * Pressing the method add button with this field empty brings a warning instead of adding.
	 */
	private JTextField nomeMetodo = new JTextField(12);
	private JComboBox<String> metTipo = new JComboBox<String>(tiposMetodo);
	private JComboBox<String> metVisibilidade = new JComboBox<String>(visibilidades);
	private JCheckBox metFinal = new JCheckBox("final");
	private JCheckBox metAbstrata = new JCheckBox("abstrato");
	private JCheckBox metEstatica = new JCheckBox("estático");
	private JButton addMetodo = new JButton("Adicionar método");

	private JPanel painelBotoes = new JPanel();
	private JButton confirmar = new JButton("Confirmar");
	private JButton cancelar = new JButton("Cancelar");

	/**
	 * Unlike the other dialogs it takes no main window; the controller is given only this form.
	 */
	public PropriedadesClasse() {
		this.setResizable(false);
		this.setTitle("Propriedades da classe");
		this.setSize(800,200);
		this.setLocationRelativeTo(null);

		painelClasse.add(new JLabel("Nome da classe: "));
		painelClasse.add(nomeClasse);

		painelAtributo.add(new JLabel("Atributo: "));
		painelAtributo.add(nomeAtributo);
		painelAtributo.add(atrTipo);
		painelAtributo.add(atrVisibilidade);
		painelAtributo.add(atrFinal);
		painelAtributo.add(atrAbstrata);
		painelAtributo.add(atrEstatica);
		painelAtributo.add(addAtributo);

		painelMetodo.add(new JLabel("Método: "));
		painelMetodo.add(nomeMetodo);
		painelMetodo.add(metTipo);
		painelMetodo.add(metVisibilidade);
		painelMetodo.add(metFinal);
		painelMetodo.add(metAbstrata);
		painelMetodo.add(metEstatica);
		painelMetodo.add(addMetodo);

		painelBotoes.add(confirmar);
		painelBotoes.add(cancelar);

		// Uma linha por parte: nome, atributo, metodo e botoes
		Container c = this.getContentPane();
		// GridLayout(4,1) gives every row the same height, so the button row gets as much room as
		// the member rows.
		c.setLayout(new GridLayout(4,1));
		c.add(painelClasse);
		c.add(painelAtributo);
		c.add(painelMetodo);
		c.add(painelBotoes);

		// One listener for all four buttons, which is why each button is exposed through a getter.
		PropriedadesClasseController con = new PropriedadesClasseController(this);
		addAtributo.addActionListener(con);
		addMetodo.addActionListener(con);
		confirmar.addActionListener(con);
		cancelar.addActionListener(con);
		// Shown only after wiring; the tests see it disposed after confirm or cancel.
		this.setVisible(true);
	}

	public JTextField getNomeClasse() {
		return nomeClasse;
	}

	public JTextField getNomeAtributo() {
		return nomeAtributo;
	}

	public JComboBox<String> getAtrTipo() {
		return atrTipo;
	}

	public JComboBox<String> getAtrVisibilidade() {
		return atrVisibilidade;
	}

	public JCheckBox getAtrFinal() {
		return atrFinal;
	}

	public JCheckBox getAtrAbstrata() {
		return atrAbstrata;
	}

	public JCheckBox getAtrEstatica() {
		return atrEstatica;
	}

	public JButton getAddAtributo() {
		return addAtributo;
	}

	public JTextField getNomeMetodo() {
		return nomeMetodo;
	}

	public JComboBox<String> getMetTipo() {
		return metTipo;
	}

	public JComboBox<String> getMetVisibilidade() {
		return metVisibilidade;
	}

	public JCheckBox getMetFinal() {
		return metFinal;
	}

	public JCheckBox getMetAbstrata() {
		return metAbstrata;
	}

	public JCheckBox getMetEstatica() {
		return metEstatica;
	}

	public JButton getAddMetodo() {
		return addMetodo;
	}

	public JButton getConfirmar() {
		return confirmar;
	}

	public JButton getCancelar() {
		return cancelar;
	}
}
