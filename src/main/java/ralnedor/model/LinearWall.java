/*
 * Straight wall segment between two model-coordinate endpoints. It draws itself as a black line
 * through the view Transformation. A collision is a segment intersection between the wall and the
 * particle's move from its previous position to its current one, so the test needs the position
 * from before the integration step.
 */
package ralnedor.model;

import java.awt.Color;
import java.awt.Graphics;

import ralnedor.view.Transformation;

public class LinearWall extends AbstractWall {

    /**
     * Endpoints in model coordinates; the paint method converts them to pixels only when drawing.
     */
    private double x1, y1, x2, y2;

    public LinearWall(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void paint(Graphics g, Transformation transformation) {
        g.setColor(Color.BLACK);
        g.drawLine(transformation.xM2P(x1), transformation.yM2P(y1), transformation.xM2P(x2), transformation.yM2P(y2));
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    @Override
    boolean kollision(Particle particle, double preX, double preY) {

        // Schnitt des Wandsegments (x1,y1)-(x2,y2)
        // mit der Bewegung des Teilchens von (preX,preY) zur aktuellen Position
        double nenner = (particle.getY() - preY) * (x2 - x1) - (particle.getX() - preX) * (y2 - y1);
        // A zero denominator means the move is parallel to the wall, or the particle did not move,
        // and is always reported as no hit, even when the segments overlap collinearly.
        if (nenner != 0) {
            // s1 is the crossing point's parameter along the wall (0 at x1/y1, 1 at x2/y2); s2 is
            // its parameter along the move (0 at the previous position, 1 at the current one).
            double s1 = ((particle.getX() - preX) * (y1 - preY) - (particle.getY() - preY) * (x1 - preX)) / nenner;
            double s2 = ((x2 - x1) * (y1 - preY) - (y2 - y1) * (x1 - preX)) / nenner;
            // Both ranges are inclusive, so touching an endpoint or landing exactly on the wall
            // counts as a hit.
            if (0 <= s1 && s1 <= 1 && 0 <= s2 && s2 <= 1) {
                return true;
            }
        }
        return false;
    }
}
