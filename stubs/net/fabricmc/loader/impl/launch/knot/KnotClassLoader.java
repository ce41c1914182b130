// Stand-in for Fabric Loader's Knot class loader and its Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class KnotClassLoader extends ClassLoader {
	public static final List<Mod> MODS = new ArrayList<>();
	private static IMixinTransformer transformer;

	public KnotClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		URL url = getResource(name.replace('.', '/') + ".class");
		// Only classes read from plain directories go through Mixin and are defined here, while
		// jar classes and this loader's own classes go to the parent; Knot itself also loads mod
		// and game classes from jars.
		if (url == null || !url.getProtocol().equals("file") || name.startsWith(getClass().getName())) {
			return super.loadClass(name, resolve);
		}
		try (InputStream in = url.openStream()) {
			if (MODS.isEmpty()) {
				start();
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException | ReflectiveOperationException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void start() throws IOException, ReflectiveOperationException {
		for (URL url : Collections.list(getResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream())) {
				MODS.add(new Gson().fromJson(in, Mod.class));
			}
		}
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		MODS.forEach(mod -> mod.mixins.forEach(Mixins::addConfiguration));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
	}

	public record Mod(Map<String, List<String>> entrypoints, List<String> mixins) {
	}

	public static final class PropertyService extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
		/**
		 * Each call makes a new key compared by identity, so a value is found only through the
		 * same key object; Fabric's service gives equal keys for equal names.
		 */
		public IPropertyKey resolveKey(String name) {
			return new IPropertyKey() {
			};
		}

		public <T> T getProperty(IPropertyKey key) {
			return (T) get(key);
		}

		public void setProperty(IPropertyKey key, Object value) {
			put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return getProperty(key, defaultValue);
		}
	}

	public static final class MixinService extends MixinServiceAbstract implements IClassBytecodeProvider {
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}

		public String getName() {
			return "Knot";
		}

		public boolean isValid() {
			return true;
		}

		/**
		 * Null here, whereas Fabric's Knot service supplies its own class provider.
		 */
		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws IOException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}
	}
}
