package tasks;

/** Stands in for a task-library continuation that maps a task to a value. */
public interface ResultMapper {
    Object getUnsetValue(AsyncResult task);
}
