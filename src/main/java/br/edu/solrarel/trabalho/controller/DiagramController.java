package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.view.DiagramCreation;
import br.edu.solrarel.trabalho.view.EscolhaElemento;
import br.edu.solrarel.trabalho.view.EscolhaRelacionamento;
import br.edu.solrarel.trabalho.view.MenuView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;

// Intecepta as açoes do usuario na tela MenuView

public class DiagramController implements ActionListener {

    private MenuView view;
    private Diagrama diagrama;

    // Contrutor que recebe a view MenuView
    public DiagramController(MenuView view) {
        this.view = view;
    }


    public void actionPerformed(ActionEvent eve) {
        // Runs before any button branch, so DiagramModel always works against this menu view
        // whatever was clicked.
        DiagramModel.setView(view);

        // Salvar, adicionar e desfazer agem sobre o diagrama atual: antes de criar um, so avisa
        if (DiagramCreationController.getDiagrama() == null && (eve.getSource() == view.getB2()
                || eve.getSource() == view.getB4() || eve.getSource() == view.getB5() || eve.getSource() == view.getB6())) {
            JOptionPane.showMessageDialog(null, "Crie um diagrama primeiro!");
            return;
        }

        // Abre DiagramCreation para o usuario poder digitar o nome do diagrama
        if (eve.getSource() == view.getB1()) {
            new DiagramCreation(view);
        }
        // Chama a classe Save_Load com o metodo salvar que salva o diagrama atual
        if (eve.getSource() == view.getB2()) {
            try {
                diagrama = DiagramCreationController.getDiagrama();
                // Copies the text area into the diagram before saving, so the saved file holds
                // what the screen shows, not the last text stored in the diagram.
                diagrama.setImagem(view.getTexto().getText());
                Save_Load.salvar(view.getStatus(),diagrama);
            } catch (IOException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Não foi possível salvar o diagrama: " + e.getMessage());
            }
        }
        // Chama a classe Save_Load com o metodo carregar que carrega o diagrama selecionado
        if (eve.getSource() == view.getB3()) {
            try {
                Save_Load.carregar(view);
            } catch (IOException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Não foi possível carregar o diagrama: " + e.getMessage());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Não foi possível carregar o diagrama: " + e.getMessage());
            }
        }
        // Chama EscolhaElemento para o usuario poder escolher qual elemento criar
        if (eve.getSource() == view.getB4()) {
            new EscolhaElemento(view);
        }
        // Chama EscolhaRelacionamento para o usuario poder escolher qual relacionamento criar
        if (eve.getSource() == view.getB5()) {
            new EscolhaRelacionamento(view);
        }
        // Simula o Undo retornando para o ultimo backup salvo
        if (eve.getSource() == view.getB6()) {
            try {
                // Installs a clone of the backup rather than the backup object itself, so the
                // backup stays a separate object from the one later edits act on.
                DiagramCreationController.setDiagrama((Diagrama)DiagramCreationController.getDiagramaBackup().clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // Runs even when the clone fails, and then redisplays the unchanged current diagram.
            view.getTexto().setText(DiagramCreationController.getDiagrama().getImagem());
        }
        // Sair do sistema
        if (eve.getSource() == view.getB7()) {
            // Ends the program at once, with nothing saved.
            System.exit(0);
        }
    }
}
