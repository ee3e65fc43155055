/*
 * Marker subtype of Relacionamento that adds no fields or behavior.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Agregacao extends Relacionamento implements Serializable{

	public Agregacao() {
		super();
	}
}
