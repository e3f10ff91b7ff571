/*
 * Static helpers for converting accessor names to property names, and for building type
 * substitutions and annotation wrappers for Kotlin reflection. They also unwrap Hilt component
 * holders, check preconditions and threads, update request counters without locks, build small
 * sets, and close a resource while keeping exceptions. The methods share no state and work only on
 * their arguments. The AtomicLong helpers rely on compare-and-set retries rather than locks.
 */
package app.chatroom;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.text.StringsKt;

public class ReflectUtilsKt {

    /**
     * Turns an accessor name into a property name, or returns null. Bit 4 of defaultsMask forces
     * prefix removal and bit 8 clears addPrefix. A name qualifies only if it is not special,
     * starts with prefix (case-sensitive), is longer than prefix, and its next character is not a
     * lowercase ASCII letter. So with prefix "set", both "setup" and "set" give null.
     */
    public static Name accessorToPropertyName(Name name, String prefix, boolean removePrefix, String addPrefix, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            removePrefix = true;
        }
        if ((defaultsMask & 8) != 0) {
            addPrefix = null;
        }
        if (!name.isSpecial()) {
            String identifier = name.getIdentifier();
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if (!('a' <= charAt && charAt <= 'z')) {
                    // With addPrefix the rest of the name is kept as written: "setFoo" with "is"
                    // becomes "isFoo".
                    if (addPrefix != null) {
                        return Name.identifier(Intrinsics.stringPlus(addPrefix, StringsKt.removePrefix(identifier, prefix)));
                    }
                    // Without removal, a qualifying name comes back unchanged.
                    if (!removePrefix) {
                        return name;
                    }
                    String propertyName = StringsKt.removePrefix(identifier, prefix);
                    // Lower-case the leading run of upper-case letters (ASCII only)
                    if (propertyName.length() != 0 && isUpperCaseCharAt(propertyName, 0)) {
                        // When two or more leading letters are upper case, the run is lowered
                        // except for its last letter, which starts the next word. For "URLValue",
                        // the first non-upper character is at index 4, so the split is at 3,
                        // giving "url" + "Value" = "urlValue".
                        if (propertyName.length() != 1 && isUpperCaseCharAt(propertyName, 1)) {
                            Iterator<Integer> iterator = new IntRange(0, propertyName.length() - 1).iterator();
                            Integer firstNotUpperIndex;
                            do {
                                if (!iterator.hasNext()) {
                                    firstNotUpperIndex = null;
                                    break;
                                }
                                firstNotUpperIndex = iterator.next();
                            } while (isUpperCaseCharAt(propertyName, firstNotUpperIndex.intValue()));
                            // No non-upper character was found, so the whole name is upper case
                            // and is lowered: "URL" becomes "url".
                            if (firstNotUpperIndex == null) {
                                propertyName = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName);
                            } else {
                                int splitIndex = firstNotUpperIndex.intValue() - 1;
                                String head = propertyName.substring(0, splitIndex);
                                String lowerHead = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(head);
                                String tail = propertyName.substring(splitIndex);
                                propertyName = Intrinsics.stringPlus(lowerHead, tail);
                            }
                        } else if (propertyName.length() != 0) {
                            // A single upper-case letter, or one followed by a non-upper
                            // character, lowers just the first letter: "Foo" becomes "foo".
                            char first = propertyName.charAt(0);
                            if ('A' <= first && first <= 'Z') {
                                char lowerFirst = Character.toLowerCase(first);
                                String rest = propertyName.substring(1);
                                propertyName = String.valueOf(lowerFirst) + rest;
                            }
                        }
                    }
                    // Only a name that Name.isValidIdentifier accepts is returned; anything else
                    // falls through to null.
                    if (Name.isValidIdentifier(propertyName)) {
                        return Name.identifier(propertyName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Mask 4 forces prefix removal, so "setFoo" gives "foo". When z is true, addPrefix takes over
     * and the result is "isFoo".
     */
    public static final Name setterToPropertyName(Name name, boolean z) {
        return accessorToPropertyName(name, "set", false, z ? "is" : null, 4);
    }

    public static final Annotations resolveAnnotations(LazyJavaResolverContext context, JavaAnnotationOwner annotationOwner) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationsOwner");
        return new LazyJavaAnnotations(context, annotationOwner, false);
    }

    /**
     * Maps each type parameter constructor of from to the default type of the matching type
     * parameter of to, by position. zip stops at the shorter list, so extra parameters on either
     * side are left out of the map.
     */
    public static final TypeConstructorSubstitution createTypeSubstitution(ClassDescriptor classDescriptor, ClassDescriptor classDescriptor2) {
        Intrinsics.checkNotNullParameter(classDescriptor, "from");
        Intrinsics.checkNotNullParameter(classDescriptor2, "to");
        // sizes are read but not compared
        classDescriptor.getDeclaredTypeParameters().size();
        classDescriptor2.getDeclaredTypeParameters().size();
        List<TypeParameterDescriptor> declaredTypeParameters = classDescriptor.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "from.declaredTypeParameters");
        Iterable iterable = declaredTypeParameters;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            arrayList.add(((TypeParameterDescriptor) obj).getTypeConstructor());
        }
        List<TypeParameterDescriptor> declaredTypeParameters2 = classDescriptor2.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declaredTypeParameters2, "to.declaredTypeParameters");
        Iterable iterable2 = declaredTypeParameters2;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object obj2 : iterable2) {
            SimpleType defaultType = ((TypeParameterDescriptor) obj2).getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            arrayList2.add(TypeUtilsKt.asTypeProjection(defaultType));
        }
        Map map = MapsKt.toMap(CollectionsKt.zip(arrayList, arrayList2));
        return TypeConstructorSubstitution.Companion.createByConstructorsMap(map, false);
    }

    public static final List<ReflectJavaAnnotation> wrapAnnotations(Annotation[] annotationArr) {
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        // Keeps array order and size: one ReflectJavaAnnotation per input annotation, and an empty
        // array gives an empty list.
        ArrayList<ReflectJavaAnnotation> arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new ReflectJavaAnnotation(annotation));
        }
        return arrayList;
    }

    /**
     * Linear search that returns the first annotation whose class's fully qualified name equals
     * fqName, wrapped. Returns null when none matches or the array is empty.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotationArr, FqName fqName) {
        Object next;
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        int length = annotationArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                next = null;
                break;
            }
            next = annotationArr[i];
            // Compares the fully qualified name taken from the annotation's class id, so
            // annotations are matched by their class, not by their member values.
            if (Intrinsics.areEqual(ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass((Annotation) next))).asSingleFqName(), fqName)) {
                break;
            }
            i++;
        }
        Annotation annotation = (Annotation) next;
        if (annotation != null) {
            return new ReflectJavaAnnotation(annotation);
        }
        return null;
    }

    /**
     * Follows generatedComponent through any chain of component managers until it reaches a
     * GeneratedComponent, then casts it to cls. A wrong cls fails with ClassCastException, and any
     * other holder fails with IllegalStateException.
     */
    public static <T> T unwrapComponent(Object obj, Class<T> cls) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof GeneratedComponentManager) {
            return (T) unwrapComponent(((GeneratedComponentManager) obj).generatedComponent(), cls);
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }

    /**
     * Arity is the number of parameter types the caller accepts.
     */
    public static final int getArity(Caller<?> caller) {
        Intrinsics.checkNotNullParameter(caller, "$this$arity");
        return caller.getParameterTypes().size();
    }

    /**
     * The message is formatted with objArr only on failure, so no formatting work is done when the
     * state holds.
     */
    public static void checkState(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalStateException(String.format(str, objArr));
        }
    }

    public static void assertThread(Thread thread) {
        if (!Thread.currentThread().equals(thread)) {
            throw new com.naver.maps.map.CalledFromWrongThreadException();
        }
    }

    /**
     * Subtracts j produced items from an outstanding request count with a compare-and-set retry
     * loop, and returns the new count. Long.MAX_VALUE means unbounded and is left untouched. A
     * result below zero is reported to RxJavaPlugins.onError and stored as 0: requesting 5 and
     * producing 7 reports -2 and leaves 0.
     */
    public static long decrementRequested(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            j3 = j2 - j;
            if (j3 < 0) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + j3));
                j3 = 0;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
        return j3;
    }

    /**
     * Adds j to a request count without passing Long.MAX_VALUE, and returns the value before the
     * add. A count already at Long.MAX_VALUE stays there. A sum that overflows to a negative
     * number is capped: Long.MAX_VALUE - 1 plus 5 wraps below zero and is stored as
     * Long.MAX_VALUE.
     */
    public static long getAndAddCapped(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            j3 = j2 + j;
            if (j3 < 0) {
                j3 = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
        return j2;
    }

    public static final <T> Set<T> singletonSetOf(T t) {
        // Collections.singleton returns an immutable one-element set.
        Set<T> singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }

    public static final <T> Set<T> setOfArray(T... tArr) {
        // An empty array returns the shared empty set. Otherwise duplicates collapse, and the
        // order of first appearance is kept.
        return tArr.length > 0 ? ArraysKt.toSet(tArr) : (Set<T>) (Set) EmptySet.INSTANCE;
    }

    public static final boolean isFinalClass(ClassDescriptor classDescriptor) {
        // Enum classes count as not final here, even when their modality is FINAL.
        return classDescriptor.getModality() == Modality.FINAL && classDescriptor.getKind() != ClassKind.ENUM_CLASS;
    }

    /**
     * Closes a resource at the end of a block that may have failed with th. A null resource is
     * ignored. With no prior failure, a close error propagates. With one, the close error is
     * attached to th as suppressed, so the caller's original failure is not replaced.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    addSuppressedException(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped unchanged, including checked exceptions from close,
            // without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public static final void addSuppressedException(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(th2, "exception");
        // Skipping self-suppression matters because Throwable.addSuppressed rejects adding a
        // throwable to itself with IllegalArgumentException.
        if (th != th2) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, th2);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** kotlin-reflect's private isUpperCaseCharAt(s, i, asciiOnly = true), which R8 had inlined here. */
    private static boolean isUpperCaseCharAt(String s, int index) {
        char c = s.charAt(index);
        return 'A' <= c && c <= 'Z';
    }
}
