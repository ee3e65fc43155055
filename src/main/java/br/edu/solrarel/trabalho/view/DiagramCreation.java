/*
 * Small window asking for the new diagram's name. It builds its widgets, hands itself and the main
 * window to one DiagramCreationController that listens to both buttons, and shows itself. The
 * controller reads the name through getCampo and tells the two buttons apart through getOk and
 * getCancel.
 */
package br.edu.solrarel.trabalho.view;

import br.edu.solrarel.trabalho.controller.DiagramCreationController;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Janela que pede o nome do novo diagrama.
 */
public class DiagramCreation extends JFrame {

	private JLabel pergunta = new JLabel("Digite o nome do diagrama: ");
	private JTextField campo = new JTextField(20);
	private JPanel painel = new JPanel();
	private JButton ok = new JButton("OK");
	private JButton cancel = new JButton("Cancelar");

	public DiagramCreation(MenuView view) {
		this.setResizable(false);
		this.setTitle("Novo diagrama");
		this.setSize(400,100);
		this.setLocationRelativeTo(null);

		painel.add(ok);
		painel.add(cancel);

		Container c = this.getContentPane();
		c.add(pergunta,BorderLayout.WEST);
		c.add(campo,BorderLayout.CENTER);
		c.add(painel,BorderLayout.SOUTH);

		// Created after every widget exists, so the controller receives a fully built window.
		DiagramCreationController con = new DiagramCreationController(this,view);
		ok.addActionListener(con);
		cancel.addActionListener(con);
		// Shown last, after both listeners are attached, so creating the window is enough to open
		// it.
		this.setVisible(true);
	}

	public JTextField getCampo() {
		return campo;
	}

	public JButton getOk() {
		return ok;
	}

	public JButton getCancel() {
		return cancel;
	}
}
