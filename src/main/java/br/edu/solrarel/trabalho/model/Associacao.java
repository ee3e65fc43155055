/*
 * Serializable Relacionamento subtype that adds nothing beyond its parent.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Associacao extends Relacionamento implements Serializable{

	public Associacao() {
		super();
	}
	
}
