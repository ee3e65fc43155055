/*
 * Serializable Elemento subtype with only a no-argument constructor.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Classe extends Elemento implements Serializable{

	public Classe() {
		super();
	}
}
