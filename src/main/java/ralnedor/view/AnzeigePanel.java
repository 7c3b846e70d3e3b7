package ralnedor.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import ralnedor.model.LinearWall;
import ralnedor.model.Model;
import ralnedor.model.Particle;
import ralnedor.model.fields.AbstractField;

/**
 * Display of the observation plane. ModelThread draws each frame with render() into an
 * off-screen image and puts it on the screen with paintScreen(); Swing repaints show the last one.
 */
public class AnzeigePanel extends JPanel {

    private Model model;
    private Transformation transformation;
    private volatile BufferedImage bild; // zuletzt fertig gezeichnetes Bild

    public void setModel(Model newModel) {
        model = newModel;
    }

    public void setTransformation(Transformation newTransformation) {
        transformation = newTransformation;
    }

    /**
     * Draws one frame on the model thread; the plane's 1.0 x 0.5 outline has its top left corner
     * at pixel xUrsprungP/yUrsprungP.
     */
    public void render(double xUrsprungP, double yUrsprungP, double scale) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return; // noch nicht angezeigt
        }
        BufferedImage neuesBild = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = neuesBild.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        // Umriss der Beobachtungsebene
        g.setColor(Color.GRAY);
        g.drawRect((int) Math.round(xUrsprungP), (int) Math.round(yUrsprungP),
                (int) Math.round(scale * 1.0) - 1, (int) Math.round(scale * 0.5) - 1);
        for (AbstractField field : model.getFields()) {
            field.paint(g, transformation);
        }
        for (LinearWall wall : model.getWalls()) {
            wall.paint(g, transformation);
        }
        for (Particle particle : model.getParticles()) {
            particle.paint(g, transformation);
        }
        g.dispose();
        bild = neuesBild;
    }

    /**
     * Puts the last frame on the screen at once; does nothing while the panel is not shown.
     */
    public void paintScreen() {
        Graphics g = getGraphics();
        if (g != null) {
            g.drawImage(bild, 0, 0, null);
            g.dispose();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(bild, 0, 0, null);
    }
}
