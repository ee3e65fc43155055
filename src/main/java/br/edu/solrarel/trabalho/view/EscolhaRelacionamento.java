/*
 * Small window that asks which relationship kind to add, with one button per kind in a single row.
 * All four buttons share one RelacionamentoController, built from this window and the given
 * MenuView. The getters expose the buttons so that listener can tell which one was clicked.
 */
package br.edu.solrarel.trabalho.view;

import br.edu.solrarel.trabalho.controller.RelacionamentoController;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EscolhaRelacionamento extends JFrame {
	
	MenuView view;
	private JLabel pergunta = new JLabel("Escolha o tipo de relacionamento que quer adicionar ao diagrama: ");
	private JPanel painel = new JPanel();
	private JButton b1 = new JButton("Associação");
	private JButton b2 = new JButton("Agregação");
	private JButton b3 = new JButton("Composição");
	private JButton b4 = new JButton("Dependência");
	
	public EscolhaRelacionamento(MenuView view){
		this.view = view;
		this.setResizable(false);
		this.setTitle("Escolher relacionamento");
		this.setSize(500,100);
		// Passing null centers the window on the screen.
		this.setLocationRelativeTo(null);
		
		// One row of four equal cells splits the frame width evenly among the buttons.
		painel.setLayout(new GridLayout(1,4));
		painel.add(b1);
		painel.add(b2);
		painel.add(b3);
		painel.add(b4);
		
		Container c = this.getContentPane();
		c.add(pergunta,BorderLayout.NORTH);
		c.add(painel,BorderLayout.SOUTH);
		
		// Listeners are attached before setVisible, so the window is shown with its buttons
		// already wired.
		RelacionamentoController con = new RelacionamentoController(this,view);
		b1.addActionListener(con);
		b2.addActionListener(con);
		b3.addActionListener(con);
		b4.addActionListener(con);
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
	
}
