/*
 * Receives a CollisionEvent when a reporting wall detects a particle hitting it.
 */
package ralnedor.model;

public interface CollisionListener {

    public void handleCollision(CollisionEvent collisionEvent);

}
