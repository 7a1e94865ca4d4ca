/*
 * Creates SponsorDetailsFragment instances that carry their sponsor in an arguments Bundle under
 * the key "sponsor", and reads that value back into the fragment's sponsor field. Callers use
 * newSponsorDetailsFragment or a build method first; injectArguments can only succeed once
 * arguments are set.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Sponsor;

public final class SponsorDetailsFragmentBuilder {
  private final Bundle mArguments;

  public SponsorDetailsFragmentBuilder(Sponsor sponsor) {
    mArguments = new Bundle();
    mArguments.putParcelable("sponsor", sponsor);
  }

  public static SponsorDetailsFragment newSponsorDetailsFragment(Sponsor sponsor) {
    return new SponsorDetailsFragmentBuilder(sponsor).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the sponsor key. A
   * key that is present with a null value still passes.
   */
  public static final void injectArguments(SponsorDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sponsor")) {
      throw new IllegalStateException("required argument sponsor is not set");
    }
    fragment.sponsor = args.getParcelable("sponsor");
  }

  public SponsorDetailsFragment build() {
    SponsorDetailsFragment fragment = new SponsorDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass in a subclass instance and get it back typed as that subclass.
   */
  public <F extends SponsorDetailsFragment> F  build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
