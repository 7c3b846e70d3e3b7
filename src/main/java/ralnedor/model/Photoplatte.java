package ralnedor.model;

import java.util.LinkedList;
import java.util.List;

public class Photoplatte extends LinearWall {

    /**
     * Listeners are called synchronously during the collision check.
     */
    List<CollisionListener> collisionListeners = new LinkedList<>();
    CollisionType collisionType = CollisionType.LEFT_TO_RIGHT;

    public enum CollisionType {

        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    };

    public Photoplatte(double newX1, double newY1, double newX2, double newY2) {
        super(newX1, newY1, newX2, newY2);
    }

    public void addCollisionListener(CollisionListener newCollisionListener) {
        collisionListeners.add(newCollisionListener);
    }

    public void removeCollisionListener(CollisionListener oldCollisionListener) {
        collisionListeners.remove(oldCollisionListener);
    }

    public void setCollisionType(CollisionType newCollisionType) {
        collisionType = newCollisionType;
    }

    @Override
    boolean kollision(Particle particle, double preX, double preY) {
        // The result does not depend on the collision type, so every hit removes the particle even
        // when it is not counted.
        boolean kollision = super.kollision(particle, preX, preY);

        if (kollision) {
            // Kreuzprodukt als Signum der z-Achsenkomponente bestimmt die Seite, von diesem Segment aus gesehen, auf der sich die vorherige Teilchenposition befindet
            // AxB = axb = (a_x b_y - a_y b_x) senkrecht auf der xy-Ebene
            // wobei a der Richtungsvektor der Wand (Ursprung x_1/y_1) und b der Vektor vom "Wandursprung" zur vorherigen Teilchenposition ist
            double ax = super.getX2() - super.getX1();
            double ay = super.getY2() - super.getY1();

            double bx = preX - super.getX1();
            double abz = ax * (preY - super.getY1()) - ay * bx;

            // The event carries the previous position, not the intersection point.
            CollisionEvent collisionEventPhotoplatte = new CollisionEvent();
            collisionEventPhotoplatte.setX(preX);
            collisionEventPhotoplatte.setY(preY);
            // abz == 0 is counted by neither type.
            if (collisionType == CollisionType.LEFT_TO_RIGHT) {
                if (abz > 0) { // nur Teilchen von der positiven Seite werden gezählt
                    for (CollisionListener listener : collisionListeners) {
                        listener.handleCollision(collisionEventPhotoplatte);
                    }
                }
            }

            if (collisionType == CollisionType.RIGHT_TO_LEFT) {
                if (abz < 0) { // nur Teilchen von der negativen Seite werden gezählt
                    for (CollisionListener listener : collisionListeners) {
                        listener.handleCollision(collisionEventPhotoplatte);
                    }
                }
            }
        }
        return kollision;
    }
}
