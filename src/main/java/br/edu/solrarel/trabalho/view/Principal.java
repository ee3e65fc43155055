/*
 * Program entry point: main only constructs a MenuView and keeps no reference to it.
 */
package br.edu.solrarel.trabalho.view;

public class Principal {
	
	public static void main(String[] args) {
		new MenuView();
	}
}
