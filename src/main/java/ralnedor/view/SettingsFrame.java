/*
 * Lets the user set the bin height of the histogram that belongs to a MassenspektrometerPanel,
 * through one spinner whose every change goes straight to that panel's HistogrammPanel. The
 * constructor stores the panel, builds and packs the window, and then copies the histogram's
 * current bin height into the spinner so that both start equal. Showing the window is left to the
 * caller.
 */
package ralnedor.view;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Settings window: the bin height of the histogram.
 */
public class SettingsFrame extends javax.swing.JFrame {

    private MassenspektrometerPanel massenspektrometerPanel;

    public SettingsFrame(MassenspektrometerPanel newMassenspektrometerPanel) {
        // Assigned before the components exist, because both the spinner's listener and the
        // spinner setup below reach the histogram through this field.
        massenspektrometerPanel = newMassenspektrometerPanel;
        initComponents();
        // If the histogram's height differs from the spinner's start of 5, this setValue fires the
        // listener, which writes the same value back to the histogram and only causes a repaint.
        jSpinnerKlassenbreite.setValue(massenspektrometerPanel.getHistogrammPanel().getKlassenbreite());
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabelKlassenbreite = new JLabel();
        jSpinnerKlassenbreite = new JSpinner();

        setTitle("Einstellungen");

        jLabelKlassenbreite.setText("Klassenbreite des Histogramms (Pixel):");

        // Start 5, range 1 to 100, step 1. The minimum of 1 keeps the bin height above zero, which
        // matters because HistogrammPanel.klassen divides by it with Math.floorDiv.
        jSpinnerKlassenbreite.setModel(new SpinnerNumberModel(5, 1, 100, 1));
        jSpinnerKlassenbreite.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinnerKlassenbreiteStateChanged(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelKlassenbreite)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSpinnerKlassenbreite, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelKlassenbreite)
                    .addComponent(jSpinnerKlassenbreite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jSpinnerKlassenbreiteStateChanged(ChangeEvent evt) {//GEN-FIRST:event_jSpinnerKlassenbreiteStateChanged
        // The spinner model was built from int arguments, so it holds Integer values and this cast
        // succeeds. setKlassenbreite repaints the histogram at once.
        massenspektrometerPanel.getHistogrammPanel().setKlassenbreite((Integer) jSpinnerKlassenbreite.getValue());
    }//GEN-LAST:event_jSpinnerKlassenbreiteStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabelKlassenbreite;
    private JSpinner jSpinnerKlassenbreite;
    // End of variables declaration//GEN-END:variables
}
