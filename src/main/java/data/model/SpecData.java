package data.model;

/**
 * The spec that a TimedViewSpec carries; nothing reads a member of it.
 */
public class SpecData {
}
