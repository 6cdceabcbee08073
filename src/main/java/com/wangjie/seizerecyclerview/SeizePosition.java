package com.wangjie.seizerecyclerview;

/**
 * Where a bound item sits: its position in the whole adapter, the index of its item factory,
 * its position inside that factory and its index in the factory's data.
 */
public class SeizePosition {

	private final int factoryIndex;
	private final int position;
	private final int subPosition;
	private final int sourcePosition;

	public SeizePosition(int factoryIndex, int position, int subPosition, int sourcePosition) {
		this.factoryIndex = factoryIndex;
		this.position = position;
		this.subPosition = subPosition;
		this.sourcePosition = sourcePosition;
	}

	public int getFactoryIndex() {
		return factoryIndex;
	}

	public int getPosition() {
		return position;
	}

	public int getSubPosition() {
		return subPosition;
	}

	public int getSourcePosition() {
		return sourcePosition;
	}

	@Override
	public String toString() {
		return "SeizePosition{factoryIndex=" + factoryIndex + ", position=" + position
				+ ", subPosition=" + subPosition + ", sourcePosition=" + sourcePosition + '}';
	}
}
