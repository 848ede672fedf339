// Stand-in for the OneSignal SDK's Continue helper: wraps a Java callback for an SDK result.
package com.onesignal;

import java.util.function.Consumer;

public class Continue<R> {
    private final Consumer<Result<R>> onFinished;

    private Continue(Consumer<Result<R>> onFinished) {
        this.onFinished = onFinished;
    }

    public static <R> Continue<R> with(Consumer<Result<R>> onFinished) {
        return new Continue<>(onFinished);
    }

    void resume(R data) {
        onFinished.accept(new Result<>(data));
    }

    public static class Result<R> {
        private final R data;

        Result(R data) {
            this.data = data;
        }

        public boolean isSuccess() {
            return true;
        }

        public R getData() {
            return data;
        }
    }
}
