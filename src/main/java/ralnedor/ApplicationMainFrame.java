/*
 * Builds and shows the application's one top-level window. The constructor places a single
 * MassenspektrometerPanel in the content pane with GroupLayout so that it fills and stretches with
 * the frame. The main method first tries to switch to the Nimbus look and feel, then creates and
 * shows the frame on the Swing event dispatch thread.
 */
package ralnedor;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.UIManager;

import ralnedor.view.MassenspektrometerPanel;

public class ApplicationMainFrame extends JFrame {

    /**
     * The only child component; the simulation view lives entirely inside it.
     */
    private MassenspektrometerPanel massenspektrometerPanel1;

    public ApplicationMainFrame() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        massenspektrometerPanel1 = new ralnedor.view.MassenspektrometerPanel();

        // Closing the window ends the whole JVM, including any simulation thread the panel may
        // start.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Keeps the user from shrinking the window below 812 by 600 pixels.
        setMinimumSize(new java.awt.Dimension(812, 600));
        setPreferredSize(new java.awt.Dimension(800, 600));

        massenspektrometerPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        massenspektrometerPanel1.setName(null);
        // Read by the horizontal group, which uses the component's default preferred width; the
        // vertical group overrides the height with 630.
        massenspektrometerPanel1.setPreferredSize(new java.awt.Dimension(812, 620));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // One parallel group per axis holds just the panel; a maximum of Short.MAX_VALUE lets it
        // grow with the window in both directions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(massenspektrometerPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(massenspektrometerPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
        );

        // Sizes the frame from the layout's preferred sizes; this must come after the layout is
        // set, or the packed size would ignore the panel.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes the first installed look and feel named Nimbus and stops; if none matches, the
            // default look and feel stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged only, so startup carries on with the default
            // look and feel.
            Logger.getLogger(ApplicationMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ApplicationMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ApplicationMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ApplicationMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The frame is built inside invokeLater so that every Swing component is created
                // on the event dispatch thread.
                JFrame f = new ApplicationMainFrame();
                f.setVisible(true);
                f.setResizable(true);
                f.setTitle("jMassenspektrometer");
            }
        });
    }

}
