/*
 * Tests ab's refusal of missing strings, and for each step over a state object, that it changes
 * the state in place and depends on nothing but the state's int fields. States are read, compared
 * and rebuilt through reflection over their declared fields.
 */
package com.google.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

/** The ad library's pieces: ab's checks and the mixing steps over their shared state. */
public class AdLibraryTest {
    private static final List<Object> NONE = Collections.emptyList();

    @Test
    public void abChecksItsRequiredStringsAndTakesANullA3() {
        // A null first argument is accepted though an empty one is refused; the second and third
        // must be neither null nor empty.
        new ab(null, "ad", "bE", NONE, NONE, NONE);

        String[][] refused = {{null, null, "bE"}, {null, "", "bE"}, {null, "ad", null},
            {null, "ad", ""}, {"", "ad", "bE"}};
        for (String[] args : refused) {
            assertThrows(IllegalArgumentException.class,
                    () -> new ab(args[0], args[1], args[2], NONE, NONE, NONE));
        }
    }

    /** The int words of a state object, in declaration order. */
    private static int[] words(Object state) throws IllegalAccessException {
        // The fields are package-private and this test shares their package, so getInt needs no
        // setAccessible.
        Field[] fields = state.getClass().getDeclaredFields();
        int[] words = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getInt(state);
        }
        return words;
    }

    private static <T> T state(T state, int[] words) throws IllegalAccessException {
        // Relies on getDeclaredFields giving the same order as in words; words must be at least as
        // long as the field count.
        Field[] fields = state.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setInt(state, words[i]);
        }
        return state;
    }

    /**
     * One step changes the state it was built on, equal states give equal results, and a second
     * call goes on from the words that the first one left.
     */
    private static <T> void assertStepsInPlace(Supplier<T> blank, Consumer<T> step)
            throws IllegalAccessException {
        // The fixed seed 7 gives the same start on every run, so a failure reproduces.
        int[] start = new Random(7).ints(words(blank.get()).length).toArray();
        T first = state(blank.get(), start);
        T second = state(blank.get(), start);

        step.accept(first);
        step.accept(second);
        int[] once = words(first);
        // A step that left the state unchanged fails here, and the equal second copy shows the
        // step is deterministic.
        assertFalse(Arrays.equals(start, once));
        assertArrayEquals(once, words(second));

        step.accept(first);
        // The used object and a fresh one holding the same words must agree after one more step,
        // so nothing outside the int fields carries over between calls.
        T resumed = state(blank.get(), once);
        step.accept(resumed);
        assertFalse(Arrays.equals(once, words(first)));
        assertArrayEquals(words(first), words(resumed));
    }

    @Test
    public void eachMixingStepRunsOverItsSharedStateInPlace() throws IllegalAccessException {
        List<Function<ax, ai>> steps = Arrays.asList(ad::new, bh::new, bj::new, bk::new);
        for (Function<ax, ai> step : steps) {
            // A new step object is built around the state on each call, and both arrays are null,
            // so steps must run without them.
            assertStepsInPlace(ax::new, state -> step.apply(state).a(null, null));
        }
    }

    @Test
    public void bitsliceTransformRunsInPlaceAndKeepsAZeroStateAtZero()
            throws IllegalAccessException {
        assertStepsInPlace(CipherState::new,
                state -> new BitsliceTransform(state).transform(null, null));

        CipherState zero = new CipherState();
        // A new CipherState has every word at 0; the test expects all of them to stay 0 after a
        // transform with empty arrays.
        new BitsliceTransform(zero).transform(new byte[0], new byte[0]);
        assertArrayEquals(new int[words(zero).length], words(zero));
    }
}
