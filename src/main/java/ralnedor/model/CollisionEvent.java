package ralnedor.model;

/**
 * Hit on a Photoplatte, handed to each CollisionListener; holds the particle's previous position
 * in model coordinates.
 */
public class CollisionEvent {

    private double x;
    private double y;

    public void setX(double x) {
        this.x = x;
    }

    public double getX() {
        return x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getY() {
        return y;
    }
}
