/*
 * Serializable base data for a drawn box: a name plus attribute and method lists. Callers fill the
 * lists in place through the getters, since the lists have no setters.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Elemento do diagrama (classe ou interface) com seus atributos e metodos
public class Elemento implements Serializable {

	private String nome;
	private List<Atributo> atributos = new ArrayList<Atributo>();
	private List<Metodo> metodos = new ArrayList<Metodo>();

	public Elemento() {
		super();
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<Atributo> getAtributos() {
		return atributos;
	}

	public List<Metodo> getMetodos() {
		return metodos;
	}
}
