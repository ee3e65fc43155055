/*
 * Window offering the two element kinds. One ElementController, given this window and the main
 * window, handles both buttons and tells them apart through getB1 and getB2. It shows itself as
 * soon as it is built.
 */
package br.edu.solrarel.trabalho.view;

import br.edu.solrarel.trabalho.controller.ElementController;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Janela que oferece os dois tipos de elemento: classe e interface.
 */
public class EscolhaElemento extends JFrame {

	private JLabel pergunta = new JLabel("Escolha o tipo de elemento que quer adicionar ao diagrama: ");
	private JPanel painel = new JPanel();
	private JButton b1 = new JButton("Classe");
	private JButton b2 = new JButton("Interface");

	public EscolhaElemento(MenuView view) {
		this.setResizable(false);
		this.setTitle("Escolher elemento");
		this.setSize(450,100);
		this.setLocationRelativeTo(null);

		// One row of two equal cells, so both buttons get the same width.
		painel.setLayout(new GridLayout(1,2));
		painel.add(b1);
		painel.add(b2);

		Container c = this.getContentPane();
		c.add(pergunta,BorderLayout.NORTH);
		c.add(painel,BorderLayout.SOUTH);

		ElementController con = new ElementController(this,view);
		b1.addActionListener(con);
		b2.addActionListener(con);
		this.setVisible(true);
	}

	public JButton getB1() {
		return b1;
	}

	public JButton getB2() {
		return b2;
	}
}
