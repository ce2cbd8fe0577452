package ir.dorravo.sentry.model;

/**
 * One entry of a SentryCrashModel's exception list. Nothing in the build reads or fills any field of it.
 * A Java class, so that Moshi's reflective adapter serves it (the generated SentryCrashModelJsonAdapter asks for one).
 */
public final class ExceptionModel {
}
