/*
 * Builds one new class in the class-properties window. Each add-attribute or add-method click
 * reads the form fields into one Atributo or Metodo and appends it to the class this controller
 * holds. Confirm names that class, stores a clone of the current diagram as the undo backup,
 * passes the class to DiagramModel and closes the window. Cancel drops the class and closes the
 * window.
 */
package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Atributo;
import br.edu.solrarel.trabalho.model.Classe;
import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.model.Metodo;
import br.edu.solrarel.trabalho.view.PropriedadesClasse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Esta classe é responsavel pelas propriedades da classe
public class PropriedadesClasseController implements ActionListener {

    private PropriedadesClasse            propClass;
    /**
     * Created in the constructor and filled across several clicks before confirm; cancel sets it
     * to null.
     */
    private Classe                        classe;

    public PropriedadesClasseController(PropriedadesClasse propClass) {
        this.classe     = new Classe();
        this.propClass  = propClass;
    }

    public void actionPerformed(ActionEvent eve) {
        // Adiciona clase ao diagrama
        if (eve.getSource() == propClass.getConfirmar()) {
            // Only the exact empty string is rejected, and the window stays open so the name can
            // be corrected; a name made only of spaces passes.
            if (propClass.getNomeClasse().getText().equals("")) {
                JOptionPane.showMessageDialog(null, "Digite um nome válido para a classe!");
            }
            else {
                try {
                    // The backup is taken before criarClasse so that undo removes this class; if
                    // cloning fails, the error is shown and the class is still added.
                    DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null, e.getStackTrace());
                }

                classe.setNome(propClass.getNomeClasse().getText());
                DiagramModel.criarClasse(classe);
                propClass.dispose();
            }
        }
        // Cancela o a criação da classe fechando a janela e deletando o objeto
        if (eve.getSource() == propClass.getCancelar()) {
            // Dropping the reference discards every attribute and method collected so far.
            classe = null;
            propClass.dispose();
        }
        // Adiciona um atributo a classe que esta sendo criada
        if (eve.getSource() == propClass.getAddAtributo()) {
            if (propClass.getNomeAtributo().getText().equals("")) {
                JOptionPane.showMessageDialog(null, "Digite um nome de atributo válido!");
            }
            else {
                Atributo atr = new Atributo();
                atr.setNome(propClass.getNomeAtributo().getText());
                // The selected items are cast to String, so the combo boxes must hold String items
                // or this throws ClassCastException.
                atr.setTipo((String)propClass.getAtrTipo().getSelectedItem());
                atr.setVisibilidade((String)propClass.getAtrVisibilidade().getSelectedItem());
                // Each checked box adds its own label text as a modifier, in the order final,
                // abstract, static; with final and static checked, the list gets two entries.
                if (propClass.getAtrFinal().isSelected()) {
                    atr.getModificadores().add(propClass.getAtrFinal().getText());
                }
                if (propClass.getAtrAbstrata().isSelected()) {
                    atr.getModificadores().add(propClass.getAtrAbstrata().getText());
                }
                if (propClass.getAtrEstatica().isSelected()) {
                    atr.getModificadores().add(propClass.getAtrEstatica().getText());
                }
                classe.getAtributos().add(atr);
                // Only the name field is cleared for the next attribute; type, visibility and
                // checkboxes keep their values.
                propClass.getNomeAtributo().setText("");
            }
        }
        // Adiciona um metodo a classe que esta sendo criada
        if (eve.getSource() == propClass.getAddMetodo()) {
            if (propClass.getNomeMetodo().getText().equals("")) {
                JOptionPane.showMessageDialog(null, "Digite um nome de método válido!");
            }
            else {
                Metodo met = new Metodo();
                met.setNome(propClass.getNomeMetodo().getText());
                met.setTipo((String)propClass.getMetTipo().getSelectedItem());
                met.setVisibilidade((String)propClass.getMetVisibilidade().getSelectedItem());
                if (propClass.getMetFinal().isSelected()) {
                    met.getModificadores().add(propClass.getMetFinal().getText());
                }
                if (propClass.getMetAbstrata().isSelected()) {
                    met.getModificadores().add(propClass.getMetAbstrata().getText());
                }
                if (propClass.getMetEstatica().isSelected()) {
                    met.getModificadores().add(propClass.getMetEstatica().getText());
                }
                // Same steps as the attribute branch, but the Metodo goes into the class's method
                // list.
                classe.getMetodos().add(met);
                propClass.getNomeMetodo().setText("");
            }
        }
    }

}
