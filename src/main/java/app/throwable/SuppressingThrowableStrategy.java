/*
 * Records exception as suppressed by cause after null checks on both. It uses
 * Throwable.addSuppressed when ApiLevel.value is unknown or at least 19, since Android has that
 * method only from API 19; otherwise it uses the base strategy.
 */
package app.throwable;

import checks.ParamChecks;

import platform.ThrowableStrategy;

public class SuppressingThrowableStrategy extends ThrowableStrategy
{
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        ParamChecks.checkNotNull(cause, "cause");
        ParamChecks.checkNotNull(exception, "exception");
        Integer apiLevel = ApiLevel.value;
        if (apiLevel == null || apiLevel.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
