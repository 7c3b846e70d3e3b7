/*
 * Holds the simulation state: particles, walls, rectangular field areas and a particle source.
 * Each call to step first lets the source add particles. It then integrates every particle by one
 * Runge-Kutta time step, using the ODE of the first area that contains the particle's position, or
 * the field-free ODE when no area does. Finally it removes particles that left the visible
 * bounding box or crossed a wall. Setting the particles, walls and source is a precondition for
 * step, which dereferences all three.
 */
package ralnedor.model;

import java.util.Iterator;
import java.util.LinkedList;

import ralnedor.math.FirstOrderDifferentialEquations;
import ralnedor.math.RungeKuttaIntegrator;
import ralnedor.model.fields.AbstractField;
import ralnedor.model.fields.OdeKeinFeld;

public class Model {

    private RungeKuttaIntegrator integrator = new RungeKuttaIntegrator();
    /**
     * Passed as h to every integration step; the time argument itself is always 0.0.
     */
    private double timeStep = 5E-7d;
    /**
     * Fallback equations used when no area contains the particle.
     */
    private OdeKeinFeld odeKeinFeld = new OdeKeinFeld();
    private LinkedList<Particle> particles;
    private LinkedList<LinearWall> walls;
    /**
     * Order matters: the first area that contains the particle wins when areas overlap.
     */
    private LinkedList<AbstractField> areas = new LinkedList<>();
    private AbstractParticleSource particleSource;
    // da die Modellintegration bei Verlassen des sichtbaren Bereichs abgebrochen wird, wird hier der sichtbare Bereich hinterlegt
    double boundingBoxX1;
    /**
     * Set by ModelThread whenever the panel size changes; until then all four stay 0.0, which
     * removes any particle not exactly at the origin.
     */
    double boundingBoxY1;
    double boundingBoxX2;
    double boundingBoxY2;

    public void setParticleSource(AbstractParticleSource newParticleSource) {
        particleSource = newParticleSource;
    }

    public void setParticles(LinkedList<Particle> newParticles) {
        particles = newParticles;
    }

    public LinkedList<Particle> getParticles() {
        return particles;
    }

    public void setWalls(LinkedList<LinearWall> newWalls) {
        walls = newWalls;
    }

    public LinkedList<LinearWall> getWalls() {
        return walls;
    }

    public void addArea(AbstractField newArea) {
        areas.add(newArea);
    }

    public LinkedList<AbstractField> getFields() {
        return areas;
    }

    public void removeArea(AbstractField oldArea) {
        areas.remove(oldArea);
    }

    /**
     * Particles the source adds at the start are already in the list, so they also move and get
     * tested in the same step.
     */
    public void step() {

        // neue Teilchen generieren
        particleSource.createParticles(particles);

        // Teilchen bewegen
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            Particle particle = it.next();
            double preX = particle.getX();
            double preY = particle.getY();
            // feststellen, ob das Teilchen in einem besonderen Gebiet liegt, und dessen Differentialgleichungen verwenden
            FirstOrderDifferentialEquations ode = odeKeinFeld;
            // Bounds are inclusive on all sides; the non-short-circuit & evaluates every
            // comparison but gives the same result as &&.
            for (AbstractField area : areas) {
                if ((area.getX1() <= preX) &
                        (preX <= area.getX2()) &
                        (area.getY1() <= preY) &
                        (preY <= area.getY2())) {
                    // The area's ODE object is shared by all particles, so it is bound to this
                    // particle right before this particle is integrated.
                    area.getOde().setParticle(particle);
                    ode = area.getOde();
                    break;
                }
            }
            
            // Teilchenbewegungstimestep
            integrator.integrateStep(0.0, particle.getState(), ode, timeStep);

            // getState returns the particle's own array, which integrateStep updates in place, so
            // the particle has already moved here without a setState call.
            double x = particle.getX();
            double y = particle.getY();

            // Kollision des Teilchens mit dem sichtbaren Bereich
            if ((x < boundingBoxX1) |
                    (x > boundingBoxX2) |
                    (y < boundingBoxY1) |
                    (y > boundingBoxY2)) {

                // Removing through the iterator avoids a ConcurrentModificationException; walls
                // are not tested for particles already outside the box.
                it.remove();

            } else {
                // oder mit einem Wandsegment feststellen
                for (LinearWall wall : walls) {
                    // Photoplatte walls also notify their listeners here; the break keeps a second
                    // remove on the same element from throwing IllegalStateException.
                    if (wall.kollision(particle, preX, preY)) {
                        it.remove();
                        break;
                    }
                }
            }
        }

    }

    public void setBoundingBox(double boundingBoxX1, double boundingBoxY1, double boundingBoxX2, double boundingBoxY2) {
        this.boundingBoxX1 = boundingBoxX1;
        this.boundingBoxY1 = boundingBoxY1;
        this.boundingBoxX2 = boundingBoxX2;
        this.boundingBoxY2 = boundingBoxY2;
    }

}
