package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.view.DiagramCreation;
import br.edu.solrarel.trabalho.view.MenuView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Esta classe é responsavel com a criação de diagramas sendo que ele
// inicializa, e da um backup do diagrama atual.

public class DiagramCreationController implements ActionListener {

    private        DiagramCreation dc;
    /**
     * Static, so every controller shares one current diagram and one backup for the whole program.
     */
    private static Diagrama diagrama;
    private static Diagrama diagramaBackup;
    private MenuView view;

    public DiagramCreationController(DiagramCreation dc, MenuView view) {
        this.dc = dc;
        this.view = view;
    }

    public void actionPerformed(ActionEvent eve) {

        // Recebe o evento do botao e em seguida inicializa um diagrama e seta nome na tela MenuView
        if (eve.getSource() == dc.getOk()) {
            // Only an exactly empty name is rejected; a name of spaces is accepted.
            if (dc.getCampo().getText().equals("")) {
                JOptionPane.showMessageDialog(null, "Digite um nome válido para o diagrama!");
            }
            else {
                diagrama = DiagramModel.criarDiagrama(view);
                diagrama.setNome(dc.getCampo().getText());
                // The header goes into the text area first and is then copied into imagem, so the
                // stored image always starts with it.
                view.getTexto().setText("\t########## " + diagrama.getNome() + " ##########\n");
                diagrama.setImagem(view.getTexto().getText());
                // If the clone below fails, this empty Diagrama stays as the backup.
                diagramaBackup = new Diagrama();
                try {
                    // Backup taken right after creation, so undo before any edit returns to the
                    // bare named diagram.
                    diagramaBackup = (Diagrama) diagrama.clone();
                }
                catch (CloneNotSupportedException e) {
                    JOptionPane.showMessageDialog(null, e.getStackTrace());
                }
                // The window closes only on success; after the empty-name warning it stays open
                // for correction.
                dc.dispose();
            }
        }
        // Fecha a janela e nao inicializa o diagrama
        else if (eve.getSource() == dc.getCancel()) {
            dc.dispose();
        }
    }

    public static Diagrama getDiagrama() {
        return diagrama;
    }

    public static void setDiagrama(Diagrama diagrama) {
        DiagramCreationController.diagrama = diagrama;
    }

    public static Diagrama getDiagramaBackup() {
        return diagramaBackup;
    }

    public static void setDiagramaBackup(Diagrama diagramaBackup) {
        DiagramCreationController.diagramaBackup = diagramaBackup;
    }

}
