package engine;

/** Stands in for a library's shared engine state (only the type is used). */
public class EngineState {
}
