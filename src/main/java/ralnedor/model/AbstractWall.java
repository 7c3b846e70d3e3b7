/*
 * Base for walls that draw themselves and test a particle's last move against themselves.
 */
package ralnedor.model;

import java.awt.Graphics;

import ralnedor.view.Transformation;

public abstract class AbstractWall {

    public abstract void paint(Graphics g, Transformation transformation);

    abstract boolean kollision(Particle particle, double preX, double preY);
}
