/*
 * Runs the simulation and drawing loop on its own thread. Each pass runs commands queued by other
 * threads under a lock, blocks while paused, rebuilds the model-to-pixel Transformation and the
 * model's bounding box when the panel size changes, steps the model if it is running, renders, and
 * then sleeps so that a pass lasts about 20 ms. The command list is shared under commandLock, and
 * the pause flag under this object's monitor. setAnzeigePanel and setModel must be called before
 * start, because run dereferences both.
 */
package ralnedor.model;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import ralnedor.view.AnzeigePanel;
import ralnedor.view.Transformation;

/**
 * thread class for updating the animations
 */
public class ModelThread extends Thread {

    /**
     * Filled by addCommand from any thread and drained only by the run loop, both while holding
     * commandLock.
     */
    private LinkedList<Command> commands = new LinkedList<>();
    private Lock commandLock = new ReentrantLock();
    /**
     * Reset to false when run starts, so model steps begin only after setModelRunning(true);
     * rendering goes on either way.
     */
    private boolean modelRunning;
    private AnzeigePanel panel;
    private Model model;
    private boolean weiter = true;
    /**
     * Guarded by this thread object's monitor; read by the run loop and written by pause and
     * proceed.
     */
    boolean pause = false;
        
    List<TransformationChangedListener> transformationChangedListeners = new LinkedList<>();
    
    /**
     * The model area that must always be visible is 1.0 by 0.5 units, so the best aspect ratio is
     * 2.0; extra panel space widens the view on one axis only.
     */
    final double widthObligatoryModel = 1.0; // Beobachtungsebene x-Richtung von x=0 bis x=widthObligatoryModel
    final double heightObligatoryModel = 0.5; // Beobachtungsebene y-Richtung von y=0 bis y=heightObligatoryModel
    final double bestAspectRatio = widthObligatoryModel / heightObligatoryModel;
    
    /**
     * A size of -1 never matches a real panel size, so the first pass always builds a
     * transformation.
     */
    int widthOld = -1; // zuletzt bekannte Panelgröße in Pixeln
    int heightOld = -1;
    /**
     * Pixels per model unit and the pixel offset of the model origin, passed to render on every
     * pass.
     */
    double scale = 0.0;
    double xUrsprungP = 0;
    double yUrsprungP = 0;

    // für Eventdispatchthread Manipulationen des Models bereitstellen
    public void addCommand(Command command) {
        commandLock.lock();
        try {
            commands.add(command);
        } finally {
            commandLock.unlock();
        }
    }

    public boolean getModelRunning() {
        return modelRunning;
    }

    public void setModelRunning(boolean status) {
        modelRunning = status;
    }

    public void setAnzeigePanel(AnzeigePanel newPanel) {
        panel = newPanel;
    }
    
    public void setModel(Model newModel) {
        model = newModel;
    }

    /**
     * Takes effect at the top of the next pass; a pass already under way still finishes.
     */
    public void pause() {
        synchronized (this) {
            pause = true;
        }
    }

    public void proceed() {
        synchronized (this) {
            pause = false;
            // Wakes the run loop waiting on this monitor; the flag is cleared first, so the
            // waiting loop's recheck lets it continue.
            this.notify();
        }
    }

    public void addTransformationChangedListener(TransformationChangedListener transformationChangedListener) {
        transformationChangedListeners.add(transformationChangedListener);
    }
    
    @Override
    public void run() {

        setName("Modellthread");
        setModelRunning(false);

        while (weiter) {

            // Kommandos abarbeiten und aus Liste löschen
            commandLock.lock();
            try {
                // Commands run in the order added; the finally block clears the list even if one
                // throws, but that exception still ends run.
                for (Command command : commands) {
                    command.execute();
                }
            } finally {
                commands.clear();
                commandLock.unlock();
            }

            // Pause?
            synchronized (this) {
                // A loop rather than an if, so a wakeup while pause is still true just waits
                // again.
                while (pause) {
                    try {
                        wait();
                    } catch (Exception e) {
                        // Any exception from wait is only printed and the loop goes on waiting
                        // while pause stays true.
                        System.out.println("pausieren funktioniert nicht");
                    }
                }
            }

            long startZeit = System.nanoTime();

            // The size is polled on every pass, so a resize is picked up within one frame.
            int width = panel.getWidth();
            int height = panel.getHeight();
            
            // Benutzer hat die Window-Größe geändert
            if ((width != widthOld) || (height != heightOld)) {
                
                Transformation transformation = new Transformation(); // vom Model Koordinatensystem zu den Pixeln
                
                // neuen Zustand merken
                widthOld = width;
                heightOld = height;
                
                // Anpassung der Beobachtungsebene an das Panel
                double remainingXP;
                double remainingYP;
                // Example: a 1000 by 400 panel has ratio 2.5, which is at least 2.0, so this
                // branch applies: remainingXP = 200, scale = 800 pixels per unit, and the visible
                // box spans from -100 to 900 pixels horizontally, with the origin shifted 100
                // pixels right.
                if (((double)width / height) >= bestAspectRatio) {
                    remainingXP = width - height*bestAspectRatio; // Restlänge des Panels nach Ausfüllung der y-Richtung
                    scale = height / heightObligatoryModel; // Pixel pro Modelleinheit
                    transformation.setScale(scale);
                    // sichtbaren Bereich im Model hinterlegen und Ursprung horizontal verschieben
                    model.setBoundingBox(transformation.lP2M((- remainingXP)/2), 0.0,
                            transformation.lP2M(height*bestAspectRatio + remainingXP/2), transformation.lP2M(height));
                    transformation.setOffsetM(transformation.lP2M((- remainingXP)/2), 0.0);
                    xUrsprungP = remainingXP/2; // Ursprung der Beobachtungsebene um remainingXP/2 in x-Richtung verschieben
                    yUrsprungP = 0;
                } else {
                    // Example: a 600 by 500 panel has ratio 1.2: remainingYP = 500 - 300 = 200,
                    // scale = 600 pixels per unit, and the origin is shifted 100 pixels down.
                    remainingYP = height - width/bestAspectRatio; // Restlänge des Panels nach Ausfüllung der x-Richtung
                    scale = width / widthObligatoryModel; // Pixel pro Modelleinheit
                    transformation.setScale(scale);
                    // sichtbaren Bereich im Model hinterlegen und Ursprung vertikal verschieben
                    model.setBoundingBox(0.0, transformation.lP2M((- remainingYP)/2),
                            transformation.lP2M(width), transformation.lP2M(width/bestAspectRatio + remainingYP/2));
                    transformation.setOffsetM(0.0, transformation.lP2M((- remainingYP)/2));
                    yUrsprungP = remainingYP/2; // Ursprung der Beobachtungsebene um remainingYP/2 in y-Richtung verschieben
                    xUrsprungP = 0;
                }
                // The panel gets the new transformation before the listeners hear of it.
                panel.setTransformation(transformation);
                for (TransformationChangedListener transformationChangedListener : transformationChangedListeners) {
                    transformationChangedListener.onTransformationChanged(transformation);
                    
                }
                
            }

            // When stopped, the loop still renders, so resizing keeps redrawing the current state.
            if (getModelRunning()) {
                model.step();
            }

            panel.render(xUrsprungP, yUrsprungP, scale);
            panel.paintScreen();

            // Integer division truncates the elapsed nanoseconds to whole milliseconds.
            long dauerInMillisekunden = (System.nanoTime() - startZeit) / 1000000;
            System.out.println(dauerInMillisekunden);
            // Pads each pass to 20 ms, capping the loop at about 50 passes a second; longer passes
            // run back to back without sleeping.
            if (dauerInMillisekunden < 20) {
                try {
                    Thread.sleep(20 - dauerInMillisekunden);
                } catch (InterruptedException ex) {
                    // An interrupt is only logged; the loop continues.
                    Logger.getLogger(ModelThread.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
