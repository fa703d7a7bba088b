// Stand-in for the Facebook Audience Network SDK (not served here): an ad, and the load config
// that carries its listener.
package com.facebook.ads;

public interface Ad {
    class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
