package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.view.EscolhaRelacionamento;
import br.edu.solrarel.trabalho.view.MenuView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Esta classe é responsavel pela criação de relacionamentos

public class RelacionamentoController implements ActionListener {

    private MenuView view;
    private Diagrama diagrama;
    private EscolhaRelacionamento escolherRela;


    public RelacionamentoController(EscolhaRelacionamento escolherRela, MenuView view) {
        this.escolherRela = escolherRela;
        this.view = view;
    }


    public void actionPerformed(ActionEvent eve) {
        // Reserva o diagrama atual e faz o backup depois chama o metodo criarAssociacao do DiagramModel
        if (eve.getSource() == escolherRela.getB1()) {
            // All four branches follow the same steps, so a change to the backup handling has to
            // be made in each of them.
            diagrama = DiagramCreationController.getDiagrama();
            try {
                // Backup before the change, so undo reverses this relationship. Only one backup is
                // kept and each action overwrites it, so undo goes back a single step.
                DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
            } catch (CloneNotSupportedException e) {
                JOptionPane.showMessageDialog(null, e.getStackTrace());
            }
            // Runs even if cloning failed; then the earlier backup remains.
            DiagramModel.criarAssociacao(diagrama);
            view.getStatus().setText("          Associação criada!");
        }
        // Reserva o diagrama atual e faz o backup depois chama o metodo criarAgregacao do DiagramModel
        if (eve.getSource() == escolherRela.getB2()) {
            diagrama = DiagramCreationController.getDiagrama();
            try {
                DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
            } catch (CloneNotSupportedException e) {
                JOptionPane.showMessageDialog(null, e.getStackTrace());
            }
            DiagramModel.criarAgregacao(diagrama);
            view.getStatus().setText("          Agregação criada!");
        }
        // Reserva o diagrama atual e faz o backup depois chama o metodo criarComposicao do DiagramModel
        if (eve.getSource() == escolherRela.getB3()) {
            diagrama = DiagramCreationController.getDiagrama();
            try {
                DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
            } catch (CloneNotSupportedException e) {
                JOptionPane.showMessageDialog(null, e.getStackTrace());
            }
            DiagramModel.criarComposicao(diagrama);
            view.getStatus().setText("          Composição criada!");
        }
        // Reserva o diagrama atual e faz o backup depois chama o metodo criarDependencia do DiagramModel
        if (eve.getSource() == escolherRela.getB4()) {
            diagrama = DiagramCreationController.getDiagrama();
            try {
                DiagramCreationController.setDiagramaBackup((Diagrama)DiagramCreationController.getDiagrama().clone());
            } catch (CloneNotSupportedException e) {
                JOptionPane.showMessageDialog(null, e.getStackTrace());
            }
            DiagramModel.criarDependencia(diagrama);
            view.getStatus().setText("          Dependência criada!");
        }
    }


}
