/*
 * Serializable base for the relationship subtypes; it holds no state, only a fixed serialization
 * id.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Relacionamento implements Serializable {
	private static final long serialVersionUID = 7816453452876156745L;
	
	public Relacionamento() {
		super();
	}
	
	
}
