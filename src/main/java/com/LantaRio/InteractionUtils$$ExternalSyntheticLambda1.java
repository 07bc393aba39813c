package com.LantaRio;

public final class InteractionUtils$$ExternalSyntheticLambda1 {
    public final Runnable f$0;

    public InteractionUtils$$ExternalSyntheticLambda1(Runnable f$0) {
        this.f$0 = f$0;
    }
}
