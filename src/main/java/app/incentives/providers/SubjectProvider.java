package app.incentives.providers;

import app.rx.subjects.ValueRelay;

import inject.Provider2;

public final class SubjectProvider implements Provider2 {

    @Override
    public final Object get() {
        return new ValueRelay<String>();
    }

    public static final class InstanceHolder {
        public static final SubjectProvider INSTANCE = new SubjectProvider();
    }
}
