package ralnedor.view;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JPanel;

import ralnedor.model.CollisionEvent;
import ralnedor.model.CollisionListener;
import ralnedor.model.TransformationChangedListener;

/**
 * Histogram of the photo-plate hits beside the display: each bar counts the hits within one bin
 * of klassenbreite pixels, level with its place on the display. Hits and transformations come on
 * the model thread, setBack and painting on the event thread.
 */
public class HistogrammPanel extends JPanel implements CollisionListener, TransformationChangedListener {

    private ArrayList<Double> treffer = new ArrayList<>(); // y der Treffer im Modell
    private Transformation transformation;
    private int klassenbreite = 5; // Höhe einer Klasse in Pixeln

    @Override
    public synchronized void handleCollision(CollisionEvent collisionEvent) {
        treffer.add(collisionEvent.getY());
        repaint();
    }

    @Override
    public synchronized void onTransformationChanged(Transformation newTransformation) {
        transformation = newTransformation;
        repaint();
    }

    public synchronized void setBack() {
        treffer.clear();
        repaint();
    }

    public synchronized int getKlassenbreite() {
        return klassenbreite;
    }

    public synchronized void setKlassenbreite(int newKlassenbreite) {
        klassenbreite = newKlassenbreite;
        repaint();
    }

    /**
     * Count of hits for each bin number; bin n covers the pixels n * klassenbreite up to
     * (n + 1) * klassenbreite.
     */
    synchronized TreeMap<Integer, Integer> klassen() {
        TreeMap<Integer, Integer> klassen = new TreeMap<>();
        if (transformation != null) {
            for (double y : treffer) {
                klassen.merge(Math.floorDiv(transformation.yM2P(y), klassenbreite), 1, Integer::sum);
            }
        }
        return klassen;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        TreeMap<Integer, Integer> klassen;
        int breite;
        synchronized (this) { // Klassen und Breite aus demselben Stand
            klassen = klassen();
            breite = klassenbreite;
        }
        int max = 0;
        for (int anzahl : klassen.values()) {
            max = Math.max(max, anzahl);
        }
        g.setColor(Color.DARK_GRAY);
        for (Map.Entry<Integer, Integer> klasse : klassen.entrySet()) {
            g.fillRect(0, klasse.getKey() * breite, getWidth() * klasse.getValue() / max, breite);
        }
    }
}
