/*
 * Serializable holder for one attribute, read by DiagramModel when it builds a box line. nome,
 * tipo and visibilidade stay null until set.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Atributo de uma classe: nome, tipo, visibilidade e modificadores
public class Atributo implements Serializable {

	private String nome;
	private String tipo;
	private String visibilidade;
	/**
	 * Starts empty and has no setter; callers fill the returned list in place.
	 */
	private List<String> modificadores = new ArrayList<String>();

	public Atributo() {
		super();
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getVisibilidade() {
		return visibilidade;
	}

	public void setVisibilidade(String visibilidade) {
		this.visibilidade = visibilidade;
	}

	public List<String> getModificadores() {
		return modificadores;
	}
}
