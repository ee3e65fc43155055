/*
 * Handles the element-choice window: its first button opens a class-properties window and closes
 * the chooser, and its second stores a clone of the current diagram as the undo backup, then adds
 * an interface to that diagram. The current diagram and its backup are static state kept in
 * DiagramCreationController, so a diagram must exist before the interface branch runs.
 */
package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.view.EscolhaElemento;
import br.edu.solrarel.trabalho.view.MenuView;
import br.edu.solrarel.trabalho.view.PropriedadesClasse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Esta classe tem o controle dos elementos
public class ElementController implements ActionListener {

    private MenuView view;
    /**
     * Filled from the shared static diagram on each interface click, not at construction.
     */
    private Diagrama diagrama;
    private EscolhaElemento escolherEle;


    public ElementController(EscolhaElemento escolherEle, MenuView view) {
        this.escolherEle = escolherEle;
        this.view = view;
    }

    public void actionPerformed(ActionEvent eve) {
        // Abre uma janela para o usuario poder definir as propriedade da classe
        if (eve.getSource() == escolherEle.getB1()) {
            new PropriedadesClasse();
            escolherEle.dispose();
        }
        // Adiciona interface ao diagrama atual
        if (eve.getSource() == escolherEle.getB2()) {
            escolherEle.dispose();
            diagrama = DiagramCreationController.getDiagrama();
            try {
                // The clone is taken before the change, so the menu's undo returns to the diagram
                // without this interface.
                DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
            } catch (CloneNotSupportedException e) {
                JOptionPane.showMessageDialog(null, e.getStackTrace());
            }
            DiagramModel.criarInterface(diagrama);
            view.getStatus().setText("          Interface criada!");
        }
    }


}
