package ralnedor.model;

import java.awt.Color;
import java.awt.Graphics;

import ralnedor.view.Transformation;

/**
 * Charged particle whose position and velocity live in one four-element state array.
 */
public class Particle {

    /**
     * Layout x, vx, y, vy, as listed below; getX/getVX/getY/getVY index it directly.
     */
    private double[] state = {0.0, 0.0, 0.0, 0.0};
    private double q;
    private double m;
    private Color color;

    /**
     * The oval is shifted by half its size, so it is centred on the particle's position.
     */
    public void paint(Graphics g, Transformation transformation) {
        // Teilchenfarbe
        g.setColor(color);
        // Teilchengröße skaliert an Pixeln
        int w = transformation.getParticleSizeP();
        // Teilchensymbol hier Kreis, um die halbe Größe nach links oben verschoben
        g.fillOval(transformation.xM2P(getX()) - w / 2, transformation.yM2P(getY()) - w / 2, w, w);
    }
 
	/* Zustandsvektor:
     * | x  |
     * | vx |
     * | y  |
     * | vy |
     */

    public Particle(double px, double pvx, double py, double pvy, double q, double m, Color color) {
        state[0] = px;
        state[1] = pvx;
        state[2] = py;
        state[3] = pvy;
        this.q = q;
        this.m = m;
        this.color = color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public double getX() {
        return state[0];
    }

    public double getY() {
        return state[2];
    }

    public double getVX() {
        return state[1];
    }

    public double getVY() {
        return state[3];
    }

    public void setQ(double q) {
        this.q = q;
    }

    public double getQ() {
        return q;
    }

    public void setM(double m) {
        this.m = m;
    }

    public double getM() {
        return m;
    }

    /**
     * Stores the given array itself, so later changes by the caller move the particle.
     */
    public void setState(double[] state) {
        this.state = state;
    }

    /**
     * Returns the live array; the integrator writes into it.
     */
    public double[] getState() {
        return state;
    }
}
