/*
 * Starts the program through ApplicationMainFrame.main and checks the window it opens. The window
 * must be visible and titled jMassenspektrometer, and its first content component must be a
 * MassenspektrometerPanel with a Start button somewhere in its component tree.
 */
package ralnedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ralnedor.view.MassenspektrometerPanel;

public class ApplicationMainFrameTest {

    @Test
    public void mainZeigtDasFensterMitDemPanel() throws Exception {
        ApplicationMainFrame.main(new String[0]);
        // An empty task run with invokeAndWait returns only after all event-thread work queued
        // earlier has run, so any window setup that main queued there is finished before the
        // frames are searched.
        SwingUtilities.invokeAndWait(() -> {
        });
        JFrame frame = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof ApplicationMainFrame) {
                frame = (JFrame) f;
            }
        }
        assertTrue(frame.isVisible());
        assertEquals("jMassenspektrometer", frame.getTitle());
        MassenspektrometerPanel panel = (MassenspektrometerPanel) frame.getContentPane().getComponent(0);
        assertTrue(enthaeltKnopf(panel, "Start"));
        frame.dispose();
    }

    private static boolean enthaeltKnopf(java.awt.Container container, String text) {
        for (java.awt.Component c : container.getComponents()) {
            if ((c instanceof JButton && text.equals(((JButton) c).getText()))
                    || (c instanceof java.awt.Container && enthaeltKnopf((java.awt.Container) c, text))) {
                return true;
            }
        }
        return false;
    }
}
