package tasks;

/** Stands in for a task-library result (a Task). */
public interface AsyncResult {
}
