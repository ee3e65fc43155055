/*
 * Relacionamento subtype set apart only by its class, with no state.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Composicao extends Relacionamento implements Serializable{

	public Composicao() {
		super();
	}
	
}
