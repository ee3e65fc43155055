/*
 * Persists the whole Diagrama object graph with Java serialization and restores it through a file
 * chooser. Loading replaces the controller's current diagram and sets a clone as the backup. It
 * then puts the stored imagem back into the text area, so the screen shows the drawing as saved
 * rather than one rebuilt from the elements.
 */
package br.edu.solrarel.trabalho.controller;

import br.edu.solrarel.trabalho.model.Diagrama;
import br.edu.solrarel.trabalho.view.MenuView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JLabel;

// Salva o diagrama num arquivo e carrega um diagrama salvo

public class Save_Load {

    // Grava o diagrama por serializacao num arquivo com o nome dele no diretorio de trabalho
    public static void salvar(JLabel status, Diagrama diagrama) throws IOException {
        // Relative path, so the file lands in the working directory; saving another diagram with
        // the same name overwrites it.
        File arquivo = new File(diagrama.getNome() + ".diagrama");
        // try-with-resources closes the stream even if writeObject throws. The IOException still
        // reaches the caller, and the status line is then left unchanged.
        try (ObjectOutputStream saida = new ObjectOutputStream(new FileOutputStream(arquivo))) {
            saida.writeObject(diagrama);
        }
        status.setText("          Diagrama salvo em " + arquivo.getName() + "!");
    }

    // O usuario escolhe o arquivo; o diagrama lido passa a ser o atual, com um clone dele como backup
    public static void carregar(MenuView view) throws IOException, ClassNotFoundException {
        JFileChooser escolha = new JFileChooser(System.getProperty("user.dir"));
        // Cancelling or closing the dialog returns before anything changes.
        if (escolha.showOpenDialog(view) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        Diagrama diagrama;
        try (ObjectInputStream entrada = new ObjectInputStream(new FileInputStream(escolha.getSelectedFile()))) {
            // A read or cast failure throws here, before the current diagram is replaced.
            diagrama = (Diagrama) entrada.readObject();
        }
        DiagramCreationController.setDiagrama(diagrama);
        try {
            // The backup is a clone with its own lists, so later additions to the loaded diagram
            // do not reach it.
            DiagramCreationController.setDiagramaBackup((Diagrama) diagrama.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        view.getTexto().setText(diagrama.getImagem());
        view.getStatus().setText("          Diagrama carregado!");
    }
}
