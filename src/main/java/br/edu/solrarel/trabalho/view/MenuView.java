/*
 * Main window with the seven menu buttons, the text area where DiagramModel appends every drawing,
 * and a status line. One DiagramController listens to all buttons and tells them apart through
 * getB1 to getB7, so these fields must stay the objects it compares against. Closing the window
 * ends the program. The text area is the live drawing, and its whole text is copied into the
 * diagram's imagem after each addition.
 */
package br.edu.solrarel.trabalho.view;

import br.edu.solrarel.trabalho.controller.DiagramController;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Janela principal: os botoes do menu, o desenho do diagrama em texto e a linha de status.
 */
public class MenuView extends JFrame {

	private JPanel painel = new JPanel();
	private JButton b1 = new JButton("Novo diagrama");
	private JButton b2 = new JButton("Salvar");
	private JButton b3 = new JButton("Carregar");
	private JButton b4 = new JButton("Adicionar elemento");
	private JButton b5 = new JButton("Adicionar relacionamento");
	private JButton b6 = new JButton("Desfazer");
	private JButton b7 = new JButton("Sair");
	private JTextArea texto = new JTextArea();
	/**
	 * Starts as a single space so the label keeps its height in the south region before any
	 * message arrives.
	 */
	private JLabel status = new JLabel(" ");

	public MenuView() {
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setTitle("Diagrama de classes UML");
		this.setSize(1000,600);
		this.setLocationRelativeTo(null);

		painel.add(b1);
		painel.add(b2);
		painel.add(b3);
		painel.add(b4);
		painel.add(b5);
		painel.add(b6);
		painel.add(b7);

		// Fonte monoespaçada para que as linhas do desenho fiquem alinhadas
		texto.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
		// Read-only, so only code changes the drawing, and the imagem copied from it matches what
		// is shown.
		texto.setEditable(false);

		Container c = this.getContentPane();
		c.add(painel,BorderLayout.NORTH);
		// The scroll pane lets a long drawing grow past the window size.
		c.add(new JScrollPane(texto),BorderLayout.CENTER);
		c.add(status,BorderLayout.SOUTH);

		// Wired after all widgets exist and before the window is shown.
		DiagramController con = new DiagramController(this);
		b1.addActionListener(con);
		b2.addActionListener(con);
		b3.addActionListener(con);
		b4.addActionListener(con);
		b5.addActionListener(con);
		b6.addActionListener(con);
		b7.addActionListener(con);
		this.setVisible(true);
	}

	public JButton getB1() {
		return b1;
	}

	public JButton getB2() {
		return b2;
	}

	public JButton getB3() {
		return b3;
	}

	public JButton getB4() {
		return b4;
	}

	public JButton getB5() {
		return b5;
	}

	public JButton getB6() {
		return b6;
	}

	public JButton getB7() {
		return b7;
	}

	public JTextArea getTexto() {
		return texto;
	}

	public JLabel getStatus() {
		return status;
	}
}
