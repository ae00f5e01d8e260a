package state;

/** Stands in for a library's empty state record (a fresh one per state). */
public class StateRecord {
}
