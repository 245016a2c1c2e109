/*
 * Forwards every crash-reporting call to a delegate fetched from the provider at the moment of the
 * call, so a delegate that becomes available later is picked up without rebuilding this object.
 * While the provider yields null, queries fall back to fixed answers and record calls are dropped.
 * Each method reads the delegate once into a local, so a single call works against one consistent
 * delegate.
 */
package app.crashreport;

import com.google.firebase.inject.Provider;

import java.io.File;

public final class DeferredCrashReporter implements CrashReportingDelegate {
	/**
	 * Shared provider returned while no delegate exists; each directory it reports is null, so
	 * callers must check a File before using it.
	 */
	private static final FileProvider emptyFileProvider = new NullFileProvider();

	private final Provider<CrashReportingDelegate> delegate;

	public DeferredCrashReporter(Provider<CrashReportingDelegate> delegate) {
		this.delegate = delegate;
	}

    @Override
	public boolean isEnabled(String id) {
		final CrashReportingDelegate delegate = this.delegate.get();
		// With no delegate, reporting counts as enabled.
		return delegate != null ? delegate.isEnabled(id) : true;
	}

    @Override
	public FileProvider getFileProvider(String id) {
		final CrashReportingDelegate delegate = this.delegate.get();
		return delegate != null ? delegate.getFileProvider(id) : emptyFileProvider;
	}

    @Override
	public void recordEvent(String id, int first, String text, int second, long start, long end, boolean flag, int mode, String label, String detail) {
		final CrashReportingDelegate delegate = this.delegate.get();
		// Without a delegate the event is discarded, not queued, so it is lost.
		if (delegate != null) {
			delegate.recordEvent(id, first, text, second, start, end, flag, mode, label, detail);
		}
	}

    @Override
	public void recordCrash(String id, String first, String second, String third, String fourth, int mode, String detail) {
		final CrashReportingDelegate delegate = this.delegate.get();
		if (delegate != null) {
			delegate.recordCrash(id, first, second, third, fourth, mode, detail);
		}
	}

    @Override
	public void recordMetric(String id, String name, long value) {
		final CrashReportingDelegate delegate = this.delegate.get();
		if (delegate != null) {
			delegate.recordMetric(id, name, value);
		}
	}

    @Override
	public void recordSession(String id, String first, String second, boolean flag) {
		final CrashReportingDelegate delegate = this.delegate.get();
		if (delegate != null) {
			delegate.recordSession(id, first, second, flag);
		}
	}

    @Override
	public boolean isCrashReportingAllowed(String id) {
		final CrashReportingDelegate delegate = this.delegate.get();
		// Defaults to allowed, matching isEnabled.
		return delegate != null ? delegate.isCrashReportingAllowed(id) : true;
	}

    @Override
	public boolean hasPendingReport(String id) {
		final CrashReportingDelegate delegate = this.delegate.get();
		// With no delegate, no report counts as pending.
		return delegate != null ? delegate.hasPendingReport(id) : false;
	}

	private static final class NullFileProvider implements FileProvider {
        @Override
		public File getCrashDir() {
			return null;
		}

        @Override
		public File getSessionDir() {
			return null;
		}

        @Override
		public File getNativeDir() {
			return null;
		}

        @Override
		public File getPendingDir() {
			return null;
		}

        @Override
		public File getLogDir() {
			return null;
		}

        @Override
		public File getMetadataDir() {
			return null;
		}
	}
}
