/*
 * Shows a fixed German description of the simulation in a read-only, word-wrapped text area inside
 * a scroll pane. The text covers the particle types and their sliders, the velocity filter, the
 * analysis field with its histogram, and the Start/Stop and reset controls. The constructor only
 * builds, lays out and packs the window; making it visible is left to the caller.
 */
package ralnedor.view;

import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Info window: what the program shows and how it is used.
 */
public class InfoFrame extends javax.swing.JFrame {

    public InfoFrame() {
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextAreaInfo = new JTextArea();

        setTitle("Info");

        // Not editable, so the user can select the text but not change it.
        jTextAreaInfo.setEditable(false);
        jTextAreaInfo.setColumns(50);
        // With line wrap and word wrap on, paragraphs break at word boundaries to the area's width
        // instead of running off to the right.
        jTextAreaInfo.setLineWrap(true);
        jTextAreaInfo.setRows(14);
        jTextAreaInfo.setWrapStyleWord(true);
        // MassenspektrometerPanelTest looks for the phrase "v = E/B" in this text, so that phrase
        // must stay when the wording changes.
        jTextAreaInfo.setText("jMassenspektrometer simuliert ein Massenspektrometer.\n\n"
                + "Links verlassen Teilchen zweier Arten die Quelle. Mit \"Teilchenart 1\" und \"Teilchenart 2\" wird eine Art ein- oder ausgeschaltet; ihre Schieberegler stellen Masse m, Ladung q und Geschwindigkeit v ein, \u0394v streut die Geschwindigkeit.\n\n"
                + "Der Geschwindigkeitsfilter (gekreuztes E- und B-Feld zwischen den Kondensatorplatten) lässt nur Teilchen mit v = E/B durch die Blende.\n\n"
                + "Im Analysefeld B laufen die Teilchen auf einem Halbkreis mit dem Radius r = m\u00b7v/(q\u00b7B) zurück auf die Photoplatten. Das Histogramm rechts zählt die Treffer auf gleicher Höhe.\n\n"
                + "Start/Stop hält die Simulation an oder lässt sie weiterlaufen, \"zurücksetzen\" löscht Teilchen und Histogramm.");
        jScrollPane1.setViewportView(jTextAreaInfo);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both groups stretch the scroll pane between the standard container gaps, from its
        // preferred 460 by 280 pixels up to any window size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JScrollPane jScrollPane1;
    private JTextArea jTextAreaInfo;
    // End of variables declaration//GEN-END:variables
}
