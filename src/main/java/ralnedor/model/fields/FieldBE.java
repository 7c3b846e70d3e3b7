package ralnedor.model.fields;

import java.awt.Color;
import java.awt.Graphics;

import ralnedor.view.Transformation;

/**
 * Homogeneous electric field E along y and magnetic field B normal to the plane, in SI units.
 */
public class FieldBE extends AbstractField {

    private double E;
    private double B;
    // nur für die Darstellung: Schattierung im Verhältnis zum Maximum
    private double maxE;
    private double maxB;

    public FieldBE(double x1, double y1, double x2, double y2, double E, double B) {
        super(x1, y1, x2, y2);
        this.E = E;
        this.B = B;
    }

    public void setE(double newE) {
        E = newE;
    }

    public void setB(double newB) {
        B = newB;
    }

    public void setMaxE(double newMaxE) {
        maxE = newMaxE;
    }

    public void setMaxB(double newMaxB) {
        maxB = newMaxB;
    }

    /**
     * Lorentzkraft F = q (E + v x B) mit E = (0, E) und B senkrecht zur Ebene.
     */
    @Override
    public void computeDerivatives(double t, double[] y, double[] yp) {
        double qm = particle.getQ() / particle.getM();
        yp[0] = y[1];
        yp[1] = qm * y[3] * B;
        yp[2] = y[3];
        yp[3] = qm * (E - y[1] * B);
    }

    @Override
    public void paint(Graphics g, Transformation transformation) {
        int x = transformation.xM2P(getX1());
        int y = transformation.yM2P(getY1());
        int w = transformation.xM2P(getX2()) - x;
        int h = transformation.yM2P(getY2()) - y;
        // 0/0 ergibt NaN und damit (int) 0, also keine Schattierung
        g.setColor(new Color(0, 160, 0, (int) (100 * B / maxB)));
        g.fillRect(x, y, w, h);
        g.setColor(new Color(230, 160, 0, (int) (100 * E / maxE)));
        g.fillRect(x, y, w, h);
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(x, y, w, h);
    }
}
