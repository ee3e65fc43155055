/*
 * Serializable root of what is saved and loaded: the name, the text drawing and the element and
 * relationship lists. clone gives the copy its own lists, so adding to the current diagram does
 * not change a backup. The elements and relationships themselves stay shared between the copies.
 */
package br.edu.solrarel.trabalho.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Diagrama atual: nome, desenho em texto (imagem) e os elementos e relacionamentos adicionados
public class Diagrama implements Serializable, Cloneable {

	private String nome;
	/**
	 * Whole accumulated screen text, set after every drawing and restored as-is on load.
	 */
	private String imagem;
	private List<Elemento> elementos = new ArrayList<Elemento>();
	private List<Relacionamento> relacionamentos = new ArrayList<Relacionamento>();

	public Diagrama() {
		super();
	}

	// Copia as listas para que o backup nao mude junto com o diagrama atual
	public Object clone() throws CloneNotSupportedException {
		Diagrama copia = (Diagrama) super.clone();
		// New list objects holding the same Elemento instances, a shallow copy.
		copia.elementos = new ArrayList<Elemento>(elementos);
		copia.relacionamentos = new ArrayList<Relacionamento>(relacionamentos);
		return copia;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getImagem() {
		return imagem;
	}

	public void setImagem(String imagem) {
		this.imagem = imagem;
	}

	public List<Elemento> getElementos() {
		return elementos;
	}

	public List<Relacionamento> getRelacionamentos() {
		return relacionamentos;
	}
}
