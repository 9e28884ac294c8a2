package com.eldarix.actions.network.models
