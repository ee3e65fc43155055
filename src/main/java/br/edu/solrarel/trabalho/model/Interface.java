/*
 * Serializable Elemento subtype with only a no-argument constructor.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;

public class Interface extends Elemento implements Serializable{

	public Interface() {
		super();
	}
}
