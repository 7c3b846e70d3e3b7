package ralnedor.view;

/**
 * Maps model coordinates to panel pixels: pixel = (coordinate - offset) * scale. y grows downward
 * in the model as on the screen.
 */
public class Transformation {

    private double scale = 1.0; // Pixel pro Modelleinheit
    private double offsetXM = 0.0; // Modellpunkt, der beim Pixel 0/0 liegt
    private double offsetYM = 0.0;

    public void setScale(double newScale) {
        scale = newScale;
    }

    public void setOffsetM(double xM, double yM) {
        offsetXM = xM;
        offsetYM = yM;
    }

    public double lP2M(double lengthP) {
        return lengthP / scale;
    }

    public int xM2P(double x) {
        return (int) Math.round((x - offsetXM) * scale);
    }

    public int yM2P(double y) {
        return (int) Math.round((y - offsetYM) * scale);
    }

    /**
     * Drawn diameter of a particle; Particle.paint shifts the oval by half of it to centre it.
     */
    public int getParticleSizeP() {
        return 4;
    }
}
