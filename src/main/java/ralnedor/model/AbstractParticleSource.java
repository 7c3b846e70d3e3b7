package ralnedor.model;

import java.util.LinkedList;

/**
 * Entries in particleTypes are templates that are copied and never moved themselves.
 */
public abstract class AbstractParticleSource {

    // die particleTypes beschreiben jeweils einen Anfangszustand,
    // welcher beliebig oft als Vorlage für neue Teilchen verwendet werden kann
    LinkedList<Particle> particleTypes = new LinkedList<>();
    /**
     * Percentage spread of the x velocity; 0 gives every copy its template's speed.
     */
    double maxDeltaVProzent = 0.0;

    public void addParticleType(Particle newParticle) {
        particleTypes.add(newParticle);
    }

    public void removeParticleType(Particle particle) {
        particleTypes.remove(particle);
    }

    public void setMaxDeltaVProzent(double newMaxDeltaVProzent) {
        maxDeltaVProzent = newMaxDeltaVProzent;
    }

    public abstract void createParticles(LinkedList<Particle> particles);
}
